/*
 * Static helpers that ignore their arguments and each return a fixed value: a constant true,
 * double, int or float.
 */
package app.helpers;

public final class ValueHelpers {

    public static boolean isEnabled(boolean value, long count, int index, String label) {
        return true;
    }

    public static double constantDouble(int index, long count, double value, float threshold) {
        return 0.3540003463360223;
    }

    public static int constantInt(long count) {
        return -190660580;
    }

    public static float constantFloat() {
        return 0.3733921F;
    }
}
