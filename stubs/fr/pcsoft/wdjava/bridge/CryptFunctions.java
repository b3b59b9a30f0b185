// Stand-in for the runtime's crypt calls through CipherUtil (its algorithm 1, padding 1); mode is CipherUtil's
// cipher mode: 1 block by block, 2 chained with the IV in front.
package fr.pcsoft.wdjava.bridge;

import fr.pcsoft.wdjava.core.StringConverter;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.crypto.CipherUtil;

public final class CryptFunctions {
    public static WDObjet encrypt(WDObjet data, WDObjet key, int mode) {
        return run(true, data, key.getValeur().getDonneeBinaire(), mode);
    }

    public static WDObjet encrypt(WDObjet data, String key, int mode) {
        return run(true, data, StringConverter.toBytes(key), mode);
    }

    public static WDObjet decrypt(WDObjet data, WDObjet key, int mode) {
        return run(false, data, key.getValeur().getDonneeBinaire(), mode);
    }

    public static WDObjet decrypt(WDObjet data, String key, int mode) {
        return run(false, data, StringConverter.toBytes(key), mode);
    }

    private static WDObjet run(boolean encrypt, WDObjet data, byte[] key, int mode) {
        byte[] src = data.getValeur().getDonneeBinaire();
        try {
            return new WDBuffer(encrypt ? CipherUtil.encrypt(src, key, 1, mode, 1) : CipherUtil.decrypt(src, key, 1, mode, 1));
        } catch (Exception e) {
            throw HashFunctions.fail(e);
        }
    }
}
