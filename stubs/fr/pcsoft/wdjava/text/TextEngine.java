// Stand-in for the runtime's text engine: search, pieces, replace, character at, length, ANSI.
package fr.pcsoft.wdjava.text;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public final class TextEngine {
    // The walk begun by subText(text, separator code), continued by nextSubText.
    private static String walkText;
    private static String walkSep = "";
    private static int walkPos = -1;

    // Position (from 1; 0 if absent) of the text `position` in txt, searched from character `len`.
    public static WDObjet find(WDObjet position, int len, WDObjet txt, int ascii) {
        String s = txt.getString();
        if (len < 0 || len > s.length() + 1)
            throw new TextException("Start position " + len + " is outside the text", 1);
        return new WDEntier4(indexOf(txt, position, len));
    }

    // Position (from 1; 0 if absent) of search in txt, from character begin (0 or 1: the start).
    public static int indexOf(WDObjet txt, WDObjet search, int begin) {
        return txt.getValeur().getString().indexOf(search.getValeur().getString(), Math.max(begin - 1, 0)) + 1;
    }

    // First piece of txtSep cut at the character of code ascii; the following ones come from nextSubText.
    public static WDChaine subText(WDObjet txtSep, int ascii) {
        if (ascii <= 0 || ascii > 0xFFFF)
            throw new TextException("Invalid separator character code: " + ascii, 2);
        walkSep = String.valueOf((char) ascii);
        walkText = null;
        return new WDChaine(nextSubText(txtSep.getString()));
    }

    // Next piece of the walk over txtSep ("" past the last one); another text starts the walk over.
    public static String nextSubText(String txtSep) {
        if (!txtSep.equals(walkText)) {
            walkText = txtSep;
            walkPos = 0;
        }
        if (walkPos < 0)
            return "";
        int end = walkSep.isEmpty() ? -1 : walkText.indexOf(walkSep, walkPos);
        String piece = walkText.substring(walkPos, end < 0 ? walkText.length() : end);
        walkPos = end < 0 ? -1 : end + walkSep.length();
        return piece;
    }

    // A numeric position overwrites from there; a text replaces its occurrences (copies of them, 0 = all).
    public static WDChaine replaceText(WDObjet source, WDObjet position, WDObjet replaceBy, int copies) {
        String s = source.getString(), by = replaceBy.getString();
        WDObjet p = position.getValeur();
        if (p.isNumerique()) {
            int at = Math.min(Math.max(p.getInt(), 1) - 1, s.length());
            return new WDChaine(s.substring(0, at) + by + s.substring(Math.min(at + by.length(), s.length())));
        }
        String what = p.getString();
        StringBuilder out = new StringBuilder();
        int from = 0, n = 0;
        for (int i; !what.isEmpty() && (copies <= 0 || n < copies) && (i = s.indexOf(what, from)) >= 0; n++) {
            out.append(s, from, i).append(by);
            from = i + what.length();
        }
        return new WDChaine(out.append(s.substring(from)).toString());
    }

    // The character at position ascii (from 1).
    public static WDChaine textAt(WDObjet txtSep, int ascii) {
        String s = txtSep.getString();
        if (ascii < 1 || ascii > s.length())
            throw new TextException("Position " + ascii + " is outside the text", 3);
        return new WDChaine(s.substring(ascii - 1, ascii));
    }

    public static int length(WDObjet source) {
        WDObjet v = source.getValeur();
        return v instanceof WDBuffer ? v.getDonneeBinaire().length : v.getString().length();
    }

    public static WDChaine toAnsiInUnicodeMode(WDObjet source) {
        return toAnsiInAnsiMode(source, 255);
    }

    // Characters whose code is above ascii become '?'.
    public static WDChaine toAnsiInAnsiMode(WDObjet source, int ascii) {
        char[] c = source.getString().toCharArray();
        for (int i = 0; i < c.length; i++)
            if (c[i] > ascii)
                c[i] = '?';
        return new WDChaine(new String(c));
    }
}
