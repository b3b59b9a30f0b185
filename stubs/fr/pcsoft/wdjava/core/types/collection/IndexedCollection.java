// Stand-in for the runtime's indexed collection: elements by index (from 0) and their count.
package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.WDObjet;

public interface IndexedCollection {
    WDObjet getElement(int index);

    long getCount();
}
