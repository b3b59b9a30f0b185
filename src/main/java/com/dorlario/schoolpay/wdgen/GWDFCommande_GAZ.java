/*
 * Window named "Commande_GAZ" with no fields or listeners: initialiserObjet sets the name, calls
 * the empty activerEcoute, then finishes initialisation in the base class.
 */
package com.dorlario.schoolpay.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFCommande_GAZ extends WDFenetre {
    public GWDFCommande_GAZ(){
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
        super.setNom("Commande_GAZ");
        activerEcoute();
        super.terminerInitialisation();
    }
}
