/*
 * Static helpers with fixed behaviour. requestToken and reportEvent do nothing with their
 * arguments, and the other methods return constants.
 */
package ad.bridge;

public final class TokenHelper {

    /**
     * The body is empty, so cb is never called back from here.
     */
    public static void requestToken(ResultCallback cb, String input) {

    }

    public static void reportEvent(boolean flag, double value, int count, long id) {

    }

    public static float computeScore(float value, String tag) {
        return 0.14088428F;
    }

    public static String getChannelName() {
        return "";
    }

    public static double computeRate(double value, String tag) {
        return 0.357260026133687;
    }

    public static long getTimestamp() {
        return -7237809402007712223L;
    }

}
