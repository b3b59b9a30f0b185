/*
 * Answers whether a value is numeric and wraps the answer in a WDBooleen. String values are
 * checked by ChaineUtils.isNumerique on their text, and other values by their own isNumerique().
 * The strings table and its decode helpers are filled at class load.
 */
package fr.pcsoft.wdjava.bridge;

import fr.pcsoft.wdjava.core.ChaineUtils;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;

/**
 * Classe utilisée par la FCN Numérique
 */
public class NumericCheck {

    /**
     * Indique si la valeur est numérique ou est une chaîne représentant un nombre.
     */
    public static WDBooleen isNumeric(WDObjet pvalue) {
        // A null argument skips all checks and yields false.
        boolean result = false;
        if (pvalue != null) {
            // The checks run on what getValeur() returns, not on the argument itself.
            WDObjet value = pvalue.getValeur();
            // String values are tested on their text through ChaineUtils; every other value
            // answers through isNumerique().
            if (value.isChaine()) {
                result = ChaineUtils.isNumerique(value.getString());
            } else {
                result = value.isNumerique();
            }
        }

        return new WDBooleen(result);
    }

    /**
     * Two entries, each built by toChars and then decode when the class loads.
     */
    private static final String[] strings = { decode(toChars("")), decode(toChars(""))  };

    /**
     * Same position-modulo-5 XOR as the other bridge classes, with this class's own five keys.
     */
    private static String decode(char[] arrcChar) {
        int n2 = arrcChar.length;
        for (int i = 0; n2 > i; ++i) {
            char c;
            char c2 = arrcChar[i];
            switch (i % 5) {
                case 0: {
                    c = '\b';
                    break;
                }
                case 1: {
                    c = '\u001f';
                    break;
                }
                case 2: {
                    c = ':';
                    break;
                }
                case 3: {
                    c = 'z';
                    break;
                }
                default: {
                    c = '^';
                }
            }
            arrcChar[i] = (char) (c2 ^ c);
        }
        return new String(arrcChar).intern();
    }

    /**
     * Only a one-char input is pre-XORed, here with 94.
     */
    private static char[] toChars(String string) {
        char[] arrc = string.toCharArray();
        if (arrc.length == 1) {
            char c = arrc[0];
            arrc[0] = (char) (c ^ 94);
        }
        return arrc;
    }
}
