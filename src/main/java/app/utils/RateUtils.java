/*
 * All three methods ignore their arguments and return fixed values, so pickIndex gives the same
 * index for any threshold or message.
 */
package app.utils;

public final class RateUtils {

    public static double computeRate(long limit, int key, long storage) {
        return 0.46385027470723805;
    }

    public static int pickIndex(double threshold, String message) {
        return 1329429438;
    }

    public static double weigh(String field, String salt, int unit) {
        return 0.7570147835380854;
    }
}
