/*
 * Window named "Enregistrement" with no fields or listeners: initialiserObjet sets the name, calls
 * the empty activerEcoute, then finishes initialisation in the base class.
 */
package com.dorlario.schoolpay.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFEnregistrement extends WDFenetre {
    public GWDFEnregistrement(){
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
        super.setNom("Enregistrement");
        activerEcoute();
        super.terminerInitialisation();
    }
}
