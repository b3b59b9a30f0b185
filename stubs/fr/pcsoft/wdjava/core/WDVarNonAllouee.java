// Stand-in for the runtime's unallocated variable: reads as empty, can't be assigned.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

public final class WDVarNonAllouee extends WDObjet {
    public static final WDVarNonAllouee ref = new WDVarNonAllouee();

    private WDVarNonAllouee() {
    }

    @Override
    public void setValeur(Object valeur) {
        WDErreurManager.raiseError("Variable non allouée");
    }

    @Override
    public String getString() {
        return "";
    }
}
