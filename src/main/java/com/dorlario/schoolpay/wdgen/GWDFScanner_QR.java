/*
 * Defines the "Scanner_QR" window, which creates no controls; initialization names it, runs the
 * empty listener hook and finishes.
 */
package com.dorlario.schoolpay.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFScanner_QR extends WDFenetre {
    public GWDFScanner_QR(){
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
        super.setNom("Scanner_QR");
        activerEcoute();
        super.terminerInitialisation();
    }
}
