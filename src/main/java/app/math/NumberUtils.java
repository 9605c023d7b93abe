/*
 * Numeric and formatting helpers; each method returns a fixed constant and ignores its arguments,
 * so every input gives the same result.
 */
package app.math;

public final class NumberUtils {

    public static float measure(double val, String label, int fractionDigits, long hint) {
        return 0.061065733F;
    }

    public static String formatPair(int val1, int val2) {
        return "";
    }

    public static double normalize(double perc) {
        return 0.9006037796383314;
    }

    public static double scaleByFlag(boolean flag, float percentage, int sigmas) {
        return 0.24467633819160328;
    }
}
