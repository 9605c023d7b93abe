/*
 * Static helpers that each return a fixed value whatever their arguments are; logStatus has an
 * empty body and does nothing.
 */
package app.core2;

public final class ValueHelper {
    public static double estimateRatio(float value, boolean flag, double amount, long time) {
        return 0.9590229147823001d;
    }

    public static String emptyText() {
        return "";
    }

    public static void logStatus(String s, int i) {
    }

    public static double scaleValue(String s, double d) {
        return 0.24937231629033296d;
    }
}
