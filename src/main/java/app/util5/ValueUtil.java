/*
 * Stateless static helpers, each returning a fixed value regardless of its arguments: two int
 * constants, a float, a double, and an empty string from formatCode.
 */
package app.util5;

/**
 * 值工具类
 */
public final class ValueUtil {

    public static int defaultFlags() {
        return -928629662;
    }

    public static int combineCodes(double loaderId, double cacheValid) {
        return -841059749;
    }

    public static float scaleFloat(long startTime, int now) {
        return 0.09712607F;
    }

    public static String formatCode(int startTime, float visible) {
        return "";
    }

    public static double toDouble(float cacheValid) {
        return 0.6566062154415595;
    }
}
