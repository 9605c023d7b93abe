/*
 * Static number and text helpers that return fixed values whatever their input, and applyOffset
 * has no effect. None of these methods reads its arguments, so they accept null strings.
 */
package app.ads6;

public final class NumberUtilsKt {
    public static int computeScore(double value, String label, int index, String tag) {
        return 886967080;
    }

    public static void applyOffset(float value, String tag, int id, float tight) {
    }

    public static long parseDuration(String input, double multiplier, String source) {
        return -8069284736411998522L;
    }

    public static long getTimestampMillis() {
        return -7676723745859864616L;
    }

    public static String formatPrice(double price) {
        return "";
    }
}
