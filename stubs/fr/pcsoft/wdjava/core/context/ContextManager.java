// Stand-in for the runtime's context manager: entering a function clears ErreurDetectee, as each
// runtime function does when it starts.
package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.core.WDObjet;

public final class ContextManager {
    private ContextManager() {
    }

    public static WDContexte enter(String nom) {
        WDObjet.ErreurDetectee.setValeur(false);
        return new WDContexte();
    }

    public static WDContexte enter(String nom, int mode) {
        return enter(nom);
    }

    public static WDContexte enter(String nom, boolean flag) {
        return enter(nom);
    }

    public static WDContexte enter(String nom, boolean flag, boolean flag2) {
        return enter(nom);
    }

    public static WDContexte open(String nom) {
        return enter(nom);
    }

    public static WDContexte openWithMode(String nom, int mode) {
        return enter(nom);
    }

    public static WDContexte openWithFlag(String nom, boolean flag) {
        return enter(nom);
    }
}
