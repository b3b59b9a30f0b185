/*
 * Control Matricule_ou_numero_de of the Frais_Scolaire window: initialiserObjet runs the base
 * setup, binds it to its owner window, sets its name and then finishes initialisation.
 */
package com.dorlario.schoolpay.wdgen;

import fr.pcsoft.wdjava.ui.champs.ChampBase;

class GWDFFrais_Scolaire$GWDMatricule_ou_numero_de extends ChampBase {
    final GWDFFrais_Scolaire owner;

    GWDFFrais_Scolaire$GWDMatricule_ou_numero_de(GWDFFrais_Scolaire owner){
        super();
        this.owner = owner;
    }

    @Override
    public void initialiserObjet(){
        super.initialiserObjet();
        super.setFenetre(owner.getWDFenetreThis());
        super.setNom("Matricule_ou_numero_de");
        super.terminerInitialisation();
    }
}
