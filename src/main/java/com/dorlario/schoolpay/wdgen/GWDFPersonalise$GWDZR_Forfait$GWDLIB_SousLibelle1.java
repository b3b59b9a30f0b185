/*
 * Declares the "LIB_SousLibellé1" control inside the ZR_Forfait repeated zone, attaching it to the
 * window reached via the owning zone's personalise field before naming it.
 */
package com.dorlario.schoolpay.wdgen;

import fr.pcsoft.wdjava.ui.champs.ChampBase;

class GWDFPersonalise$GWDZR_Forfait$GWDLIB_SousLibelle1 extends ChampBase {
    final GWDFPersonalise$GWDZR_Forfait owner;

    GWDFPersonalise$GWDZR_Forfait$GWDLIB_SousLibelle1(GWDFPersonalise$GWDZR_Forfait owner){
        super();
        this.owner = owner;
    }

    @Override
    public void initialiserObjet(){
        super.initialiserObjet();
        super.setFenetre(owner.personalise.getWDFenetreThis());
        super.setNom("LIB_SousLibellé1");
        super.terminerInitialisation();
    }
}
