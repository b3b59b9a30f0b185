/*
 * Window named "FEN_eSchool_1" with no fields or listeners: initialiserObjet sets the name, calls
 * the empty activerEcoute, then finishes initialisation in the base class.
 */
package com.dorlario.schoolpay.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFFEN_eSchool_1 extends WDFenetre {
    public GWDFFEN_eSchool_1(){
        super();
    }

    @Override
    public void activerEcoute(){
    }

    @Override
    protected void creerChamps(){
    }

    @Override
    public void initialiserObjet(){
        super.setNom("FEN_eSchool_1");
        activerEcoute();
        super.terminerInitialisation();
    }
}
