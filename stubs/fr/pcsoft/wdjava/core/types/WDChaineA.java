// Stand-in for the runtime's ANSI text value: its bytes are one per character.
package fr.pcsoft.wdjava.core.types;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class WDChaineA extends WDChaine {
    public WDChaineA() {
    }

    public WDChaineA(String valeur) {
        super(valeur);
    }

    @Override
    protected Charset getCharset() {
        return StandardCharsets.ISO_8859_1;
    }
}
