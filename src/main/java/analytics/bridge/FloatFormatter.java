/*
 * Holds static float helpers whose results are fixed constants, independent of their arguments.
 */
package analytics.bridge;

public final class FloatFormatter {

    public static String formatPercent(float value) {
        return "";
    }

    public static long scaleDuration(float value, long base, String param) {
        return -2318224908909971749L;
    }
}
