/*
 * Window FEN_ValidationOperation with one group, five entry fields and one window-global value,
 * gNumeroCompte. creerChamps builds the group and the fields, passing this window to each field as
 * its owner. initialiserObjet then names the window and initialises and registers the group before
 * the fields, which read the group from their owner. Each field is then initialised and registered
 * under its name before the window finishes.
 */
package com.dorlario.schoolpay.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFFEN_ValidationOperation extends WDFenetre {
    /**
     * Holds the unallocated placeholder reference until declarerGlobale replaces it.
     */
    public WDObjet vWD_gNumeroCompte = WDVarNonAllouee.ref ;
    public WDGroupe mWD_Groupe_Valider_Pin  ;
    public GWDFFEN_ValidationOperation$GWDSAI_1 mWD_SAI_1  ;
    public GWDFFEN_ValidationOperation$GWDSAI_2 mWD_SAI_2  ;
    public GWDFFEN_ValidationOperation$GWDSAI_3 mWD_SAI_3  ;
    public GWDFFEN_ValidationOperation$GWDSAI_4 mWD_SAI_4  ;
    public GWDFFEN_ValidationOperation$GWDSAI_5 mWD_SAI_5  ;

    public GWDFFEN_ValidationOperation(){
        super();
    }

    @Override
    public void activerEcoute(){
    }

    @Override
    protected void creerChamps(){
        mWD_Groupe_Valider_Pin = new WDGroupe();
        mWD_SAI_1 = new GWDFFEN_ValidationOperation$GWDSAI_1(this);
        mWD_SAI_2 = new GWDFFEN_ValidationOperation$GWDSAI_2(this);
        mWD_SAI_3 = new GWDFFEN_ValidationOperation$GWDSAI_3(this);
        mWD_SAI_4 = new GWDFFEN_ValidationOperation$GWDSAI_4(this);
        mWD_SAI_5 = new GWDFFEN_ValidationOperation$GWDSAI_5(this);
    }

    @Override
    public void declarerGlobale(WDObjet[] param){
        super.declarerGlobale(param);
        // A null array counts as no parameters; only param[0] is read here, else an empty string
        // is used, and the result is registered as the global gNumeroCompte.
        int p = param!=null?param.length:0 ;
        if (p > 0) {
            vWD_gNumeroCompte = param[0] ;
        } else {
            vWD_gNumeroCompte = new WDChaineU();
        }
        super.ajouterVariableGlobale("gNumeroCompte", vWD_gNumeroCompte);
    }

    @Override
    public void initialiserObjet(){
        super.setNom("FEN_ValidationOperation");
        activerEcoute();
        // The group is set up and added first, because each field's initialiserObjet attaches
        // itself to it.
        mWD_Groupe_Valider_Pin.init("Groupe_Valider_Pin");
        ajouter("Groupe_Valider_Pin", mWD_Groupe_Valider_Pin);
        mWD_SAI_1.initialiserObjet();
        super.ajouter("SAI_1", mWD_SAI_1);
        mWD_SAI_2.initialiserObjet();
        super.ajouter("SAI_2", mWD_SAI_2);
        mWD_SAI_3.initialiserObjet();
        super.ajouter("SAI_3", mWD_SAI_3);
        mWD_SAI_4.initialiserObjet();
        super.ajouter("SAI_4", mWD_SAI_4);
        mWD_SAI_5.initialiserObjet();
        super.ajouter("SAI_5", mWD_SAI_5);
        super.terminerInitialisation();
    }
}
