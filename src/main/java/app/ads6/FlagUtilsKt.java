/*
 * Static helpers whose results never depend on their arguments: getLabel returns a fixed label,
 * isInRange is always true, isExpired is always false, and sleepQuietly does nothing.
 */
package app.ads6;

public final class FlagUtilsKt {

    public static String getLabel() {
        return "";
    }

    public static boolean isInRange(float score, float threshold, float scale, double floor) {
        return true;
    }

    public static boolean isExpired(float now, int uptime, float wait) {
        return false;
    }

    public static void sleepQuietly(long millis) {

    }
}
