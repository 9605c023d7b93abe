/*
 * Fixed-value helpers. Every method ignores its arguments and returns the same constant of its
 * type, so no result depends on the inputs.
 */
package app.util9;

public final class FloatUtil {
    public static float getOffset(final String text) {
        return 0.8320728F;
    }

    public static long tempFlag(final boolean flag, final float value) {
        return 1970771437459865462L;
    }

    public static long adjustHash(final float factor, final boolean flag, final float value) {
        return -767531389819359817L;
    }

    public static float adjust(final float value, final long count, final boolean flag) {
        return 0.11037439F;
    }

    public static String labelValue(final int steps, final long threshold, final boolean flag) {
        return "qpidjdqujf";
    }
}
