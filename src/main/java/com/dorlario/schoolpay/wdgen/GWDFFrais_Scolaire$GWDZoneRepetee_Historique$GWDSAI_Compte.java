/*
 * Declares "SAI_Compte" as a simple input field within the history repeated zone. At
 * initialization it attaches to the window found through the owning zone's fraisScolaire field,
 * takes its name, then finishes setup.
 */
package com.dorlario.schoolpay.wdgen;

import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

class GWDFFrais_Scolaire$GWDZoneRepetee_Historique$GWDSAI_Compte extends WDChampSaisieSimple {
    final GWDFFrais_Scolaire$GWDZoneRepetee_Historique owner;

    GWDFFrais_Scolaire$GWDZoneRepetee_Historique$GWDSAI_Compte(GWDFFrais_Scolaire$GWDZoneRepetee_Historique owner){
        super();
        this.owner = owner;
    }

    @Override
    public void initialiserObjet(){
        super.initialiserObjet();
        super.setFenetre(owner.fraisScolaire.getWDFenetreThis());
        super.setNom("SAI_Compte");
        super.terminerInitialisation();
    }
}
