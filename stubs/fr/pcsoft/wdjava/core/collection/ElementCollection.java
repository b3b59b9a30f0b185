// Stand-in for the runtime's collection that takes elements: count and insertion at an index (from 0).
package fr.pcsoft.wdjava.core.collection;

import fr.pcsoft.wdjava.core.WDObjet;

public interface ElementCollection {
    long getCount();

    void insert(int index, WDObjet value);
}
