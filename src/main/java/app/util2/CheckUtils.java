/*
 * Static helpers with fixed results: both int methods return the same number for any input,
 * isAllowed always returns true, and logCounter does nothing.
 */
package app.util2;

public final class CheckUtils {

    public static int hashWithSeed(String input, int seed) {
        return 135953460;
    }

    public static int compareStrings(String left, String right) {
        return 320705551;
    }

    public static void logCounter(long timestamp, float value, double weight, int count) {
    }

    public static boolean isAllowed(long windowMs, float rate, int limit, long timestamp) {
        return true;
    }
}
