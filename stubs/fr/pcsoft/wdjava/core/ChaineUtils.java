// Stand-in for the runtime's text helpers: does a text hold a number.
package fr.pcsoft.wdjava.core;

import java.util.regex.Pattern;

public final class ChaineUtils {
    private static final Pattern NUMBER = Pattern.compile("\\s*[+-]?(\\d+([.,]\\d*)?|[.,]\\d+)([eE][+-]?\\d+)?\\s*");

    public static boolean isNumerique(String s) {
        return s != null && NUMBER.matcher(s).matches();
    }
}
