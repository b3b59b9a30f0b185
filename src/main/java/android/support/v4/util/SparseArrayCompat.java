/*
 * Maps int keys to values through two parallel arrays kept sorted by key and searched by binary
 * search. A removal only marks the slot with a sentinel and raises a flag. The index-based reads
 * and size() first compact the arrays, while get, put and delete search straight over marked
 * slots. An index position therefore holds only between compactions; a put or delete may move
 * entries.
 */
package android.support.v4.util;

public final class SparseArrayCompat<E> implements Cloneable {
    // marks a removed value until the arrays are compacted
    private static final Object DELETED = new Object();
    // true when removed entries are waiting to be compacted
    private boolean garbage = false;
    /**
     * Sorted ascending over the first size slots; a marked slot keeps its key, so the order still
     * holds for binary search until gc drops it.
     */
    private int[] keys;
    private Object[] values;
    /**
     * Count of used slots, marked ones included until gc runs; slots from size up to the array
     * length hold no entry.
     */
    private int size;

    public SparseArrayCompat() {
        this(10);
    }

    public SparseArrayCompat(int initialCapacity) {
        // A zero capacity starts on the shared empty arrays; the first insert then grows them to
        // idealIntArraySize(1), which is 1 slot.
        if (initialCapacity == 0) {
            keys = ContainerHelpers.EMPTY_INTS;
            values = ContainerHelpers.EMPTY_OBJECTS;
        } else {
            // Rounds up, e.g. 10 asks for 40 bytes, the first fit is 64 - 12 = 52 bytes, so 13
            // slots.
            int capacity = ContainerHelpers.idealIntArraySize(initialCapacity);
            keys = new int[capacity];
            values = new Object[capacity];
        }
        size = 0;
    }

    /**
     * Shallow copy: both arrays are cloned, but the value objects themselves are shared with this
     * map; returns null if clone throws.
     */
    private SparseArrayCompat<E> copy() {
        SparseArrayCompat<E> copy = null;
        try {
            copy = (SparseArrayCompat<E>) super.clone();
            copy.keys = keys.clone();
            copy.values = values.clone();
        } catch (CloneNotSupportedException ignored) {}
        return copy;
    }

    // moves the live entries to the front, dropping the removed ones
    private void gc() {
        // Compacts in one pass, e.g. values [A, DELETED, B] with size 3 moves B's key and value to
        // slot 1, nulls slot 2 and leaves size 2.
        int count = this.size;
        int[] keys = this.keys;
        Object[] values = this.values;
        int target = 0;
        for (int i = 0; i < count; i++) {
            Object value = values[i];
            if (value != DELETED) {
                if (i != target) {
                    keys[target] = keys[i];
                    values[target] = value;
                    // Clears the vacated slot so the moved value is not still referenced beyond
                    // size.
                    values[i] = null;
                }
                target++;
            }
        }
        garbage = false;
        this.size = target;
    }

    public final int size() {
        if (garbage) {
            gc();
        }
        return size;
    }

    /**
     * No compaction needed: a search that lands on a marked slot finds the sentinel there and
     * returns null, as for an absent key.
     */
    public final E get(int key) {
        int index = ContainerHelpers.binarySearch(keys, size, key);
        return index >= 0 && values[index] != DELETED ? (E) values[index] : null;
    }

    public final void put(int key, E value) {
        int index = ContainerHelpers.binarySearch(keys, size, key);
        if (index >= 0) {
            values[index] = value;
        } else {
            int insertAt = ~index;
            // When the key would sort exactly at a marked slot, reuse it in place: the order holds
            // and nothing has to shift.
            if (insertAt < size && values[insertAt] == DELETED) {
                keys[insertAt] = key;
                values[insertAt] = value;
            } else {
                // Compact only when the arrays are full, then search again because gc moved the
                // entries and the old insertion point is stale.
                if (garbage && size >= keys.length) {
                    gc();
                    insertAt = ~ContainerHelpers.binarySearch(keys, size, key);
                }
                // Grows to the next ideal size for one more entry, copying the whole old arrays.
                if (size >= keys.length) {
                    int newSize = ContainerHelpers.idealIntArraySize(size + 1);
                    int[] newKeys = new int[newSize];
                    Object[] newValues = new Object[newSize];
                    System.arraycopy(keys, 0, newKeys, 0, keys.length);
                    System.arraycopy(values, 0, newValues, 0, values.length);
                    keys = newKeys;
                    values = newValues;
                }
                // Shifts the tail right by one slot to open insertAt; e.g. size 3 and insertAt 1
                // moves slots 1..2 to 2..3.
                if (size - insertAt != 0) {
                    System.arraycopy(keys, insertAt, keys, insertAt + 1, size - insertAt);
                    System.arraycopy(values, insertAt, values, insertAt + 1, size - insertAt);
                }
                keys[insertAt] = key;
                values[insertAt] = value;
                size++;
            }
        }
    }

    public final void clear() {
        // Only values are nulled; keys stay but size 0 hides them, and the pending-removal flag is
        // dropped since no marked slot remains in use.
        int count = this.size;
        Object[] values = this.values;
        for (int i = 0; i < count; i++) {
            values[i] = null;
        }
        this.size = 0;
        garbage = false;
    }

    public final void delete(int key) {
        int index = ContainerHelpers.binarySearch(keys, size, key);
        // An absent or already removed key changes nothing.
        if (index >= 0 && values[index] != DELETED) {
            values[index] = DELETED;
            garbage = true;
        }
    }

    public final void append(int key, E value) {
        // A key not above the last stored one goes through put to keep the order; a larger key is
        // written at the end without any search or shift.
        if (this.size != 0 && key <= keys[this.size - 1]) {
            put(key, value);
        } else {
            if (garbage && this.size >= keys.length) {
                gc();
            }
            int count = this.size;
            if (count >= keys.length) {
                int newSize = ContainerHelpers.idealIntArraySize(count + 1);
                int[] newKeys = new int[newSize];
                Object[] newValues = new Object[newSize];
                System.arraycopy(keys, 0, newKeys, 0, keys.length);
                System.arraycopy(values, 0, newValues, 0, values.length);
                keys = newKeys;
                values = newValues;
            }
            keys[count] = key;
            values[count] = value;
            count++;
            this.size = count;
        }
    }

    /**
     * The index counts live entries only, because gc runs first.
     */
    public final int keyAt(int index) {
        if (garbage) {
            gc();
        }
        return keys[index];
    }

    @Override
    public final Object clone() {
        return copy();
    }

    public final E valueAt(int index) {
        if (garbage) {
            gc();
        }
        return (E) values[index];
    }

    @Override
    public final String toString() {
        String result;
        // size() compacts first, so the loop sees only live entries; a value that is this map
        // itself is printed as "(this Map)" instead of recursing into toString.
        if (size() <= 0) {
            result = "{}";
        } else {
            StringBuilder builder = new StringBuilder(size * 28);
            builder.append('{');
            for (int i = 0; i < size; i++) {
                if (i > 0) {
                    builder.append(", ");
                }
                builder.append(keyAt(i));
                builder.append('=');
                E value = valueAt(i);
                if (value != this) {
                    builder.append(value);
                } else {
                    builder.append("(this Map)");
                }
            }
            result = builder.append('}').toString();
        }
        return result;
    }
}
