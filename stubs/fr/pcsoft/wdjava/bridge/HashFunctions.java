// Stand-in for the runtime's digest call, through DigestHelper; crypt failures become the runtime's error.
package fr.pcsoft.wdjava.bridge;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.crypto.DigestHelper;

public final class HashFunctions {
    public static WDObjet hash(int algo, WDObjet data) {
        try {
            return new WDBuffer(DigestHelper.digest(data.getValeur().getDonneeBinaire(), algo, null));
        } catch (Exception e) {
            throw fail(e);
        }
    }

    static WDException fail(Exception e) {
        if (e instanceof WDException)
            return (WDException) e;
        WDErreurManager.raiseError(String.valueOf(e.getMessage()));
        return new WDException(e.getMessage());
    }
}
