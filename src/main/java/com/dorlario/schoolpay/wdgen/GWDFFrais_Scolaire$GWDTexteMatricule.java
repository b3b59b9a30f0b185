/*
 * Ties the "TexteMatricule" control to the fee window that owns it; the owner is read only in
 * initialiserObjet, between the base setup and terminerInitialisation.
 */
package com.dorlario.schoolpay.wdgen;

import fr.pcsoft.wdjava.ui.champs.ChampBase;

class GWDFFrais_Scolaire$GWDTexteMatricule extends ChampBase {
    final GWDFFrais_Scolaire owner;

    GWDFFrais_Scolaire$GWDTexteMatricule(GWDFFrais_Scolaire owner){
        super();
        this.owner = owner;
    }

    @Override
    public void initialiserObjet(){
        super.initialiserObjet();
        super.setFenetre(owner.getWDFenetreThis());
        super.setNom("TexteMatricule");
        super.terminerInitialisation();
    }
}
