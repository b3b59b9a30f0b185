/*
 * Entry field SAI_5 of the Frais_Scolaire window, given no input mask: initialiserObjet runs the
 * base setup, binds it to its owner window, names it and finishes.
 */
package com.dorlario.schoolpay.wdgen;

import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

class GWDFFrais_Scolaire$GWDSAI_5 extends WDChampSaisieSimple {
    final GWDFFrais_Scolaire owner;

    GWDFFrais_Scolaire$GWDSAI_5(GWDFFrais_Scolaire owner){
        super();
        this.owner = owner;
    }

    @Override
    public void initialiserObjet(){
        super.initialiserObjet();
        super.setFenetre(owner.getWDFenetreThis());
        super.setNom("SAI_5");
        super.terminerInitialisation();
    }
}
