/*
 * Fixed-value helpers. Each method ignores its arguments and returns the same constant, so
 * isEnabled is always true.
 */
package app.util9;

public final class MiscUtil {
    public static boolean isEnabled() {
        return true;
    }

    public static String debugTag(final double value) {
        return "lpjhbr";
    }

    public static float executionScore(final long a, final long b, final long c, final String s) {
        return 0.99243027F;
    }
}
