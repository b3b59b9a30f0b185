/*
 * Defines the "InfoAbonnnement" window with no controls of its own; initialization sets the name,
 * calls the empty listener hook and finishes setup.
 */
package com.dorlario.schoolpay.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFInfoAbonnnement extends WDFenetre {
    public GWDFInfoAbonnnement(){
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
        super.setNom("InfoAbonnnement");
        activerEcoute();
        super.terminerInitialisation();
    }
}
