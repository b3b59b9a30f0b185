/*
 * Defines the "Services" window without controls; initialization sets its name, calls the empty
 * listener hook, then finishes.
 */
package com.dorlario.schoolpay.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFServices extends WDFenetre {
    public GWDFServices(){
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
        super.setNom("Services");
        activerEcoute();
        super.terminerInitialisation();
    }
}
