/*
 * Control IMG_Animation of the Frais_Scolaire window: initialiserObjet runs the base setup, binds
 * it to its owner window, names it, marks it hidden at start and finishes initialisation.
 */
package com.dorlario.schoolpay.wdgen;

import fr.pcsoft.wdjava.ui.champs.ChampBase;

class GWDFFrais_Scolaire$GWDIMG_Animation extends ChampBase {
    final GWDFFrais_Scolaire owner;

    GWDFFrais_Scolaire$GWDIMG_Animation(GWDFFrais_Scolaire owner){
        super();
        this.owner = owner;
    }

    @Override
    public void initialiserObjet(){
        super.initialiserObjet();
        super.setFenetre(owner.getWDFenetreThis());
        super.setNom("IMG_Animation");
        super.setVisibleInitial(false);
        super.terminerInitialisation();
    }
}
