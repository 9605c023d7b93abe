/*
 * Conversion helpers that ignore their inputs: toText returns an empty string, and the other two
 * return fixed constants.
 */
package app.pay.result;

public final class ValueConverter {

    public static String toText(float value) {
        return "";
    }

    public static float scaleFactor(float offset, boolean flag) {
        return 0.38571036F;
    }

    public static int hashSeed(boolean flag, double ratio, long mixedValue) {
        return -802225860;
    }
}
