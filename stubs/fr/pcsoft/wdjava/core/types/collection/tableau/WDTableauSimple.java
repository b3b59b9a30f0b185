// Stand-in for the runtime's one-dimension array: elements of one type (8 integer, else text).
package fr.pcsoft.wdjava.core.types.collection.tableau;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.collection.ElementCollection;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.IndexedCollection;

import java.util.ArrayList;
import java.util.List;

/**
 * One dimension only, holding integers for type 8 and text otherwise; the runtime's arrays allow
 * several dimensions and elements of any type.
 */
public class WDTableauSimple extends WDObjet implements IndexedCollection, ElementCollection {
    private final List<WDObjet> elements = new ArrayList<>();
    private final int type;

    public WDTableauSimple(int dims, int[] sizes, int type) {
        this.type = type;
        for (int i = 0; i < sizes[0]; i++)
            elements.add(newElement());
    }

    private WDObjet newElement() {
        return type == 8 ? new WDEntier4() : new WDChaineU();
    }

    public WDObjet getElement(int index) {
        return elements.get(index);
    }

    public long getCount() {
        return elements.size();
    }

    public void insert(int index, WDObjet value) {
        WDObjet e = newElement();
        e.setValeur(value);
        elements.add(index, e);
    }

    // The elements, one a line.
    public String getString() {
        StringBuilder sb = new StringBuilder();
        for (WDObjet e : elements)
            sb.append(sb.length() > 0 ? "\r\n" : "").append(e.getString());
        return sb.toString();
    }

    public void clear() {
        elements.clear();
    }
}
