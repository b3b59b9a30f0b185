/*
 * Attaches one control of the fee window to that window and registers it under the name
 * "Saisissez_le_montant_l_écheance" once the window initializes its controls.
 */
package com.dorlario.schoolpay.wdgen;

import fr.pcsoft.wdjava.ui.champs.ChampBase;

class GWDFFrais_Scolaire$GWDSaisissez_le_montant_l_echeance extends ChampBase {
    final GWDFFrais_Scolaire owner;

    GWDFFrais_Scolaire$GWDSaisissez_le_montant_l_echeance(GWDFFrais_Scolaire owner){
        super();
        this.owner = owner;
    }

    @Override
    public void initialiserObjet(){
        super.initialiserObjet();
        // The owner is only read here, after the base setup and before initialization is finished.
        super.setFenetre(owner.getWDFenetreThis());
        super.setNom("Saisissez_le_montant_l_écheance");
        super.terminerInitialisation();
    }
}
