/*
 * Static helpers with fixed behaviour: scoreOf returns a constant, applyOffset does nothing, and
 * buildKey returns the empty string, whatever the inputs.
 */
package task;

public final class KeyStubs {

    public static double scoreOf(final String input, final int maxLen) {
        return 0.11079002428004525d;
    }

    public static void applyOffset(final float factor, final int count, final boolean enabled,
                                   final double weight) {
        // no-op
    }

    public static String buildKey(final String size, final long seed,
                                  final float smothing, final int rang) {
        return "";
    }
}
