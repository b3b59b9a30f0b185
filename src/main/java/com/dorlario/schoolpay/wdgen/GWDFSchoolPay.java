/*
 * Defines the "SchoolPay" window with no controls or listeners; initialization only sets the name
 * and completes setup.
 */
package com.dorlario.schoolpay.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFSchoolPay extends WDFenetre {
    public GWDFSchoolPay(){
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
        super.setNom("SchoolPay");
        activerEcoute();
        super.terminerInitialisation();
    }
}
