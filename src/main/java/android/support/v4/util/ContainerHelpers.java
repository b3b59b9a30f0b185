// Array helpers of SparseArrayCompat: empty arrays, ideal capacity, binary search.
package android.support.v4.util;

final class ContainerHelpers {
    static final int[] EMPTY_INTS = new int[0];
    static final Object[] EMPTY_OBJECTS = new Object[0];

    // Capacity for need ints: a power-of-two byte size less a 12-byte header, in ints.
    static int idealIntArraySize(int need) {
        // The byte size is 2^i less 12, in ints. For example, need 10 is 40 bytes; 64-12=52 is the
        // first size that fits, so the capacity is 13.
        for (int i = 4; i < 32; i++)
            if (need * 4 <= (1 << i) - 12)
                return ((1 << i) - 12) / 4;
        // A need too large for any size below 2^32 is returned unchanged.
        return need;
    }

    // Index of key in the first size sorted keys, or ~(insertion point) when absent.
    static int binarySearch(int[] keys, int size, int key) {
        int lo = 0, hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            if (keys[mid] < key)
                lo = mid + 1;
            else if (keys[mid] > key)
                hi = mid - 1;
            else
                return mid;
        }
        // ~lo is negative for every lo of 0 or more, so callers tell a hit from a miss by sign.
        return ~lo;
    }
}
