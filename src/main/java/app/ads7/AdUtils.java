/*
 * Static helpers whose results never depend on inputs: blend and computeChecksum return constants,
 * the two string methods return empty strings, and reset does nothing.
 */
package app.ads7;

public final class AdUtils {

    public static float blend(float a, float b) {
        return 0.24401736F;
    }

    public static long computeChecksum(double a, float b) {
        return -7643300109068894576L;
    }

    public static String getVersion() {
        return "";
    }

    public static String formatTag(float a, double b) {
        return "";
    }

    public static void reset() {
    }
}
