/*
 * Window named "Description" with no fields or listeners: initialiserObjet sets the name, calls
 * the empty activerEcoute, then finishes initialisation in the base class.
 */
package com.dorlario.schoolpay.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFDescription extends WDFenetre {
    public GWDFDescription(){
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
        super.setNom("Description");
        activerEcoute();
        super.terminerInitialisation();
    }
}
