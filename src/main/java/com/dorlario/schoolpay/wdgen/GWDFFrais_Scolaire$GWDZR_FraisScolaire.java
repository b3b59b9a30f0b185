/*
 * Declares the "ZR_FraisScolaire" repeated zone of the fee window; its own code only attaches the
 * owner's window and sets the name, leaving the rest to the zone base class.
 */
package com.dorlario.schoolpay.wdgen;

import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

class GWDFFrais_Scolaire$GWDZR_FraisScolaire extends WDZoneRepetee {
    final GWDFFrais_Scolaire owner;

    GWDFFrais_Scolaire$GWDZR_FraisScolaire(GWDFFrais_Scolaire owner){
        super();
        this.owner = owner;
    }

    @Override
    public void initialiserObjet(){
        super.initialiserObjet();
        super.setFenetre(owner.getWDFenetreThis());
        super.setNom("ZR_FraisScolaire");
        super.terminerInitialisation();
    }
}
