/*
 * Fixed-value helpers. Each method ignores its arguments and returns the same constant, and reset
 * does nothing, so no call changes any state.
 */
package app.util9;

public final class ConstUtil {
    public static double scoreOf(final int max, final String text, final boolean enabled, final double value) {
        return 0.6797421850292991;
    }

    public static long fingerprint() {
        return -4358563759174111870L;
    }

    public static void reset() {}

    public static int hashOf(final int factor, final double value) {
        return -642866610;
    }
}
