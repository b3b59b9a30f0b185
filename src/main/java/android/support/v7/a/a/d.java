// Array helpers of the colour state list inflater: append a value at count, growing the array.
package android.support.v7.a.a;

import java.util.Arrays;

final class d {
    private static int grow(int count) {
        return count <= 4 ? 8 : count * 2;
    }

    static int[] a(int[] arr, int count, int value) {
        if (count + 1 > arr.length)
            arr = Arrays.copyOf(arr, grow(count));
        arr[count] = value;
        return arr;
    }

    static <T> T[] a(T[] arr, int count, T value) {
        if (count + 1 > arr.length)
            arr = Arrays.copyOf(arr, grow(count));
        arr[count] = value;
        return arr;
    }
}
