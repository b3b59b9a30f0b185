/*
 * Defines the "Validation_Transfert" window, which has no controls and no listeners;
 * initialization names it and completes setup.
 */
package com.dorlario.schoolpay.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFValidation_Transfert extends WDFenetre {
    public GWDFValidation_Transfert(){
        super();
    }

    @Override
    public void activerEcoute(){
    }

    @Override
    protected void creerChamps(){
    }

    @Override
    public void initialiserObjet(){
        super.setNom("Validation_Transfert");
        activerEcoute();
        super.terminerInitialisation();
    }
}
