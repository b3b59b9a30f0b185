// Stand-in for the runtime's encoding calls: bytes <-> hex text through HexCodec, text escaped for a URL query.
package fr.pcsoft.wdjava.bridge;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.hex.HexCodec;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public final class EncodingFunctions {
    public static WDObjet bufferToHex(WDObjet buffer) {
        byte[] data = buffer.getValeur().getDonneeBinaire();
        String hex = HexCodec.encode(data, 0, 1024);
        // HexCodec's digit format is hidden, so it gives no digits: that is the runtime's error.
        if (hex.isEmpty() && data.length > 0)
            WDErreurManager.raiseError("Hex encoding gave no digits");
        return new WDChaineU(hex);
    }

    public static WDObjet hexToBuffer(String hex) {
        return new WDBuffer(HexCodec.decode(hex, 0, 0));
    }

    public static WDObjet urlEncode(WDObjet text) {
        return new WDChaineU(URLEncoder.encode(text.getValeur().getString(), StandardCharsets.UTF_8));
    }
}
