// Array helpers of the colour state list inflater: append a value at count, growing the array.
package android.support.v7.content.res;

import java.util.Arrays;

final class GrowingArrayUtils {
    private static int growSize(int count) {
        // The result always exceeds count, so slot count fits. For example, 3 gives 8 and 20 gives
        // 40.
        return count <= 4 ? 8 : count * 2;
    }

    static int[] append(int[] arr, int count, int value) {
        if (count + 1 > arr.length)
            arr = Arrays.copyOf(arr, growSize(count));
        arr[count] = value;
        return arr;
    }

    static <T> T[] append(T[] arr, int count, T value) {
        if (count + 1 > arr.length)
            arr = Arrays.copyOf(arr, growSize(count));
        arr[count] = value;
        return arr;
    }
}
