package com.dorlario.schoolpay.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Defines the "Reabonnement" window with no controls and an empty listener hook; initialization
 * names it and completes.
 */
public class GWDFReabonnement extends WDFenetre {
    public GWDFReabonnement(){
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
        super.setNom("Reabonnement");
        activerEcoute();
        super.terminerInitialisation();
    }
}
