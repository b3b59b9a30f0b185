/*
 * Declares the "ATT_AttLibelle" element of the ZR_Forfait repeated zone; at initialization it
 * attaches to the window reached through the zone's personalise field, then is named.
 */
package com.dorlario.schoolpay.wdgen;

import fr.pcsoft.wdjava.ui.champs.ChampBase;

class GWDFPersonalise$GWDZR_Forfait$GWDATT_AttLibelle extends ChampBase {
    final GWDFPersonalise$GWDZR_Forfait owner;

    GWDFPersonalise$GWDZR_Forfait$GWDATT_AttLibelle(GWDFPersonalise$GWDZR_Forfait owner){
        super();
        this.owner = owner;
    }

    @Override
    public void initialiserObjet(){
        super.initialiserObjet();
        super.setFenetre(owner.personalise.getWDFenetreThis());
        super.setNom("ATT_AttLibelle");
        super.terminerInitialisation();
    }
}
