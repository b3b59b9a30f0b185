/*
 * Defines a window named "FI_Menu_ePay" that creates no controls and listens to nothing;
 * initialization names it, runs the empty listener hook, then completes.
 */
package com.dorlario.schoolpay.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFIFI_Menu_ePay extends WDFenetre {
    public GWDFIFI_Menu_ePay(){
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
        super.setNom("FI_Menu_ePay");
        activerEcoute();
        super.terminerInitialisation();
    }
}
