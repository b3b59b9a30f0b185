/*
 * Defines the "Personalisé" window, which holds one repeated zone, ZR_Forfait, and one
 * window-global boolean, gbModeEdition.
 */
package com.dorlario.schoolpay.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFPersonalise extends WDFenetre {
    /**
     * Stays the unallocated placeholder until declarerGlobale replaces it with a boolean set to
     * false and registers it as "gbModeEdition".
     */
    public WDObjet vWD_gbModeEdition = WDVarNonAllouee.ref ;
    public GWDFPersonalise$GWDZR_Forfait mWD_ZR_Forfait  ;

    public GWDFPersonalise(){
        super();
    }

    @Override
    public void activerEcoute(){
    }

    @Override
    protected void creerChamps(){
        // initialiserObjet dereferences this field, so creerChamps has to run before it, or
        // initialization throws a NullPointerException.
        mWD_ZR_Forfait = new GWDFPersonalise$GWDZR_Forfait(this);
    }

    @Override
    public void declarerGlobale(WDObjet[] param){
        super.declarerGlobale(param);
        vWD_gbModeEdition = new WDBooleen(false);
        super.ajouterVariableGlobale("gbModeEdition", vWD_gbModeEdition);
    }

    @Override
    public void initialiserObjet(){
        super.setNom("Personalisé");
        activerEcoute();
        mWD_ZR_Forfait.initialiserObjet();
        // The zone is initialized first, then added under "ZR_Forfait", before the window
        // completes its own initialization.
        super.ajouter("ZR_Forfait", mWD_ZR_Forfait);
        super.terminerInitialisation();
    }
}
