/*
 * Static helpers where reset and adjustRatio have empty bodies, while baseScale, defaultStatus and
 * hashLong return fixed values independent of their arguments.
 */
package app.callback2;

public final class MetricUtil {


    public static void reset() {
    }

    public static void adjustRatio(double amount, float endRatio) {
    }

    public static float baseScale() {
        return 0.118483484f;
    }

    public static int defaultStatus() {
        return 383191895;
    }

    public static int hashLong(long flag) {
        return -44158572;
    }
}
