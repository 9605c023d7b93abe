/*
 * Static helpers that ignore their arguments: each returns a fixed value, and logEvent does
 * nothing, so callers get the same outcome every time.
 */
package ad.config;

public class HistoryRepository$1 {
    public static boolean isEnabled(double value, String key, boolean fallback) {
        return false;
    }

    public static void logEvent(String event) {}

    public static String labelFor(double value) {
        return "odvrblcbe";
    }

    public static float scaleRatio(double from, double to, String key, float factor) {
        return 0.68103826F;
    }
}
