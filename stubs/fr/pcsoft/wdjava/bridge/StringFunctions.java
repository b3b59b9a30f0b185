// Stand-in for the runtime's text calls: n-th piece of a text, its last characters, a buffer as text.
package fr.pcsoft.wdjava.bridge;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

public final class StringFunctions {
    // The n-th piece (from 1) of text cut at sep; "" past the last one.
    public static WDObjet extractString(WDObjet text, int n, WDObjet sep) {
        String[] parts = text.getValeur().getString().split(Pattern.quote(sep.getString()), -1);
        // The runtime gives its EOT constant past the last piece.
        return new WDChaineU(n >= 1 && n <= parts.length ? parts[n - 1] : "");
    }

    // The last n characters of text.
    public static WDObjet right(WDObjet text, int n) {
        String s = text.getValeur().getString();
        return new WDChaineU(s.substring(s.length() - Math.max(0, Math.min(n, s.length()))));
    }

    // The buffer's bytes, one character each.
    public static WDObjet bufferToString(WDObjet buffer) {
        return new WDChaineU(new String(buffer.getValeur().getDonneeBinaire(), StandardCharsets.ISO_8859_1));
    }
}
