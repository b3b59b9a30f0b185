/*
 * Entry field SAI_1 of FEN_ValidationOperation: initialiserObjet binds it to the owner window and
 * its Groupe_Valider_Pin group, names it, sets the input mask "9" and finishes. The owner's
 * creerChamps must run first, since it creates that group.
 */
package com.dorlario.schoolpay.wdgen;

import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

class GWDFFEN_ValidationOperation$GWDSAI_1 extends WDChampSaisieSimple {
    final GWDFFEN_ValidationOperation owner;

    GWDFFEN_ValidationOperation$GWDSAI_1(GWDFFEN_ValidationOperation owner){
        super();
        this.owner = owner;
    }

    @Override
    public void initialiserObjet(){
        super.initialiserObjet();
        super.setFenetre(owner.getWDFenetreThis());
        super.setGroupe(owner.mWD_Groupe_Valider_Pin);
        super.setNom("SAI_1");
        super.setMasqueSaisie(new WDChaineU("9"));
        super.terminerInitialisation();
    }
}
