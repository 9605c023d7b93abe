/*
 * Both methods ignore their arguments and return a fixed number each, and no state is read or
 * kept.
 */
package parse;

public final class ConstantUtil {
    public static long constantLong(float weight, double factor, int offset, boolean enable) {
        return -2939867820787781605L;
    }

    public static int constantInt(int low, int high) {
        return 190782163;
    }
}
