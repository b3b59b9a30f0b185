/*
 * Control Frais_Scolaire_LeftSliding of the Frais_Scolaire window: initialiserObjet runs the base
 * setup, binds it to its owner window, sets its name and then finishes initialisation.
 */
package com.dorlario.schoolpay.wdgen;

import fr.pcsoft.wdjava.ui.champs.ChampBase;

class GWDFFrais_Scolaire$GWDFrais_Scolaire_LeftSliding extends ChampBase {
    final GWDFFrais_Scolaire owner;

    GWDFFrais_Scolaire$GWDFrais_Scolaire_LeftSliding(GWDFFrais_Scolaire owner){
        super();
        this.owner = owner;
    }

    @Override
    public void initialiserObjet(){
        super.initialiserObjet();
        super.setFenetre(owner.getWDFenetreThis());
        super.setNom("Frais_Scolaire_LeftSliding");
        super.terminerInitialisation();
    }
}
