// Stand-in for the runtime's walk over the pieces of a text cut at a separator.
package fr.pcsoft.wdjava.core.parcours.chaine;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public final class WDParcoursSousChaine implements IWDParcours {
    private final WDObjet variable, position, compteur;
    private final String text, sep;
    private int next, count;

    private WDParcoursSousChaine(WDObjet variable, WDObjet position, WDObjet compteur, String text, String sep) {
        this.variable = variable != null ? variable : new WDChaineU();
        this.position = position;
        this.compteur = compteur;
        this.text = text;
        this.sep = sep;
    }

    // position and compteur, when given, receive the piece's place in the text (from 1) and its number.
    public static IWDParcours pourTout(WDObjet variable, WDObjet position, WDObjet compteur, WDObjet source, String sep, int options) {
        return new WDParcoursSousChaine(variable, position, compteur, source.getValeur().getString(), sep);
    }

    public boolean testParcours() {
        // No piece after a final separator, none in an empty text.
        if (next < 0 || next == text.length())
            return false;
        int start = next;
        int end = sep.isEmpty() ? -1 : text.indexOf(sep, start);
        next = end < 0 ? -1 : end + sep.length();
        variable.setValeur(text.substring(start, end < 0 ? text.length() : end));
        count++;
        if (position != null)
            position.setValeur(start + 1);
        if (compteur != null)
            compteur.setValeur(count);
        return true;
    }

    public WDObjet getVariableParcours() {
        return variable;
    }

    public void finParcours() {
    }
}
