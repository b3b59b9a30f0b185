// Stand-in for the runtime's callback: an object whose code is called back with parameters.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

public interface WDCallback {
    WDObjet appeler(WDObjet[] parametres);

    static WDObjet call(PCodeTarget cible, WDObjet[] parametres) {
        if (!(cible instanceof WDCallback)) {
            WDErreurManager.raiseError("Pas de procédure à rappeler");
        }
        return ((WDCallback) cible).appeler(parametres);
    }
}
