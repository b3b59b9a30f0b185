/*
 * Adapts an IndexedCollection to the Traversal iteration, which supplies the bounds, step and
 * options, while this class resolves items by index and reports the size.
 */
package fr.pcsoft.wdjava.core.parcours.collection;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.collection.IndexedCollection;

/**
 * Parcours d'une collection.
 */
public class CollectionWalker extends Traversal {
  protected IndexedCollection collection = null;

  public CollectionWalker(IndexedCollection collection, WDObjet wdDebut, WDObjet wdFin, WDObjet wdAvance, boolean bNum, boolean bContinueSiEmpty) {
    super(wdDebut, wdFin, wdAvance, bNum, bContinueSiEmpty);
    this.collection = collection;
  }

  @Override
  public final WDObjet getItem(int iRange) {
    // The index is passed to the collection unchanged.
    return collection.getElement(iRange);
  }

  @Override
  public final int size() {
    // The collection count is narrowed to int.
    return (int) collection.getCount();
  }

  @Override
  public void release() {
    super.release();
    // The reference is dropped only after the parent's release has run.
    collection = null;
  }
}
