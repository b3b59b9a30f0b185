// Stand-in for the runtime's insertion into a collection at a position (from 1; count + 1 appends).
package fr.pcsoft.wdjava.core.collection;

import fr.pcsoft.wdjava.core.WDObjet;

public final class CollectionInserter {
    private final int position;

    private CollectionInserter(int position) {
        this.position = position;
    }

    public static CollectionInserter forPosition(int position) {
        return new CollectionInserter(position);
    }

    public void insert(WDObjet elem, ElementCollection coll) throws CollectionException {
        if (coll == null)
            throw new CollectionException("Not a collection");
        if (position < 1 || position > coll.getCount() + 1)
            throw new CollectionException("Position " + position + " is outside the collection (1 to " + (coll.getCount() + 1) + ")");
        coll.insert(position - 1, elem);
    }
}
