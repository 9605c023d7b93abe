/*
 * Wraps an array as a fixed-size List backed by that same array, through Arrays.asList.
 */
package app.collections;

import java.util.Arrays;
import java.util.List;

public class ArrayUtils {

    public static <T> List<T> asList(T[] items) {
        return Arrays.asList(items);
    }
}
