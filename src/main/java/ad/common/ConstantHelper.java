/*
 * Static helpers that ignore their arguments: a constant code, a no-op record, an empty text and a
 * constant ratio.
 */
package ad.common;

public final class ConstantHelper {

    public static int computeCode(float value, int seed, long salt) {
        return 1709492812;
    }

    public static void record(int a, long b, long c, long d) {

    }

    public static String getText(boolean flag) {
        return "";
    }

    public static double getRatio() {
        return 0.4279065144431464;
    }
}
