/*
 * Three static methods that return fixed values, a double, a string and false, for any arguments.
 */
package app.helper2;

public final class Codec {
    public static double computeFactor(long value, float min, long max) {
        return 0.3110424846785472;
    }

    public static String formatLabel(float value, String key) {
        return "";
    }

    public static boolean matchesPattern(String pattern, long value, String delimiter, int maxLength) {
        return false;
    }
}
