/*
 * Registers the "LibOpert" control of the history repeated zone; the window it attaches to comes
 * from the zone's fraisScolaire reference, because the zone, not the window, is its owner.
 */
package com.dorlario.schoolpay.wdgen;

import fr.pcsoft.wdjava.ui.champs.ChampBase;

class GWDFFrais_Scolaire$GWDZoneRepetee_Historique$GWDLibOpert extends ChampBase {
    final GWDFFrais_Scolaire$GWDZoneRepetee_Historique owner;

    GWDFFrais_Scolaire$GWDZoneRepetee_Historique$GWDLibOpert(GWDFFrais_Scolaire$GWDZoneRepetee_Historique owner){
        super();
        this.owner = owner;
    }

    @Override
    public void initialiserObjet(){
        super.initialiserObjet();
        super.setFenetre(owner.fraisScolaire.getWDFenetreThis());
        super.setNom("LibOpert");
        super.terminerInitialisation();
    }
}
