/*
 * Static-only holder whose void methods have empty bodies and whose other methods return fixed
 * values whatever arguments they receive.
 */
package util.math;

public final class NumberUtil {

    private NumberUtil() {
        //no instance
    }

    public static void adjustRange(double v, double v1) {
    }

    public static double computeFactor(float v, long v1, double v2, int v3) {
        return 0.6739107419743458;
    }

    public static void reset() {
    }

    public static double computeScale() {
        return 0.7226591156083548;
    }

    public static void applyConfig(boolean b, int v1, float v2) {
    }
}
