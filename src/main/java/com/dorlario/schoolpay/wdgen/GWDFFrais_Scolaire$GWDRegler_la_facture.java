/*
 * Control of the Frais_Scolaire window registered under the accented name "Régler_la_facture":
 * initialiserObjet runs the base setup, binds it to its owner window, names it and finishes.
 */
package com.dorlario.schoolpay.wdgen;

import fr.pcsoft.wdjava.ui.champs.ChampBase;

class GWDFFrais_Scolaire$GWDRegler_la_facture extends ChampBase {
    final GWDFFrais_Scolaire owner;

    GWDFFrais_Scolaire$GWDRegler_la_facture(GWDFFrais_Scolaire owner){
        super();
        this.owner = owner;
    }

    @Override
    public void initialiserObjet(){
        super.initialiserObjet();
        super.setFenetre(owner.getWDFenetreThis());
        super.setNom("Régler_la_facture");
        super.terminerInitialisation();
    }
}
