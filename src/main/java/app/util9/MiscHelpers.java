/*
 * Two fixed-value helpers that ignore their arguments and always return the same constants.
 */
package app.util9;

public final class MiscHelpers {
    public static int loadIndex(final int a, final double b) {
        return -1259203237;
    }

    public static String debugTag(final int a, final String s, final long amount) {
        return "ndthp";
    }
}
