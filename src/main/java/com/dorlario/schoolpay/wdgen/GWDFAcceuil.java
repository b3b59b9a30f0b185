/*
 * Window named "Acceuil" with no fields or listeners: initialiserObjet sets the name, calls the
 * empty activerEcoute, then finishes initialisation in the base class.
 */
package com.dorlario.schoolpay.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFAcceuil extends WDFenetre {
    public GWDFAcceuil(){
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
        super.setNom("Acceuil");
        activerEcoute();
        super.terminerInitialisation();
    }
}
