/*
 * Static helpers that return a fixed int whatever their arguments; the class cannot be
 * instantiated.
 */
package app.support3;

public final class NumberHelpers {

    private NumberHelpers() {}

    public static int computeHash(long value, float threshold, String label) {
        return -1298378437;
    }

    public static int computeCode(double timestamp, long count) {
        return -2055220240;
    }
}
