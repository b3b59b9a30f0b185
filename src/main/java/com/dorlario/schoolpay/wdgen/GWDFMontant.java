/*
 * Defines the "Montant" window without controls or listeners; initialization only names it, runs
 * the empty hook and completes.
 */
package com.dorlario.schoolpay.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFMontant extends WDFenetre {
    public GWDFMontant(){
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
        super.setNom("Montant");
        activerEcoute();
        super.terminerInitialisation();
    }
}
