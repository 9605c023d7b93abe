/*
 * Static configuration queries that ignore their arguments: a constant timeout, false for
 * isEnabledFor, and an empty user agent.
 */
package app.ads7;

public final class AdConfig2 {

    public static long computeTimeout(double a, float b) {
        return -2662137939441195674L;
    }

    public static boolean isEnabledFor(boolean a, int b) {
        return false;
    }

    public static String getUserAgent() {
        return "";
    }
}
