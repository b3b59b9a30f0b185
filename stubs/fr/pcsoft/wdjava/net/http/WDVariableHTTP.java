// Stand-in for the runtime's HTTP settings: the certificate errors to ignore (kept, not used here).
package fr.pcsoft.wdjava.net.http;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDVariableHTTP {
    private static final WDObjet ignoreErreur = new WDEntier4();

    public static WDObjet getIgnoreErreur() {
        return ignoreErreur;
    }
}
