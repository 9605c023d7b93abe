/*
 * Every method ignores its input: formatLabel returns a fixed string, reset does nothing, and
 * isEnabled is always false.
 */
package app.utils;

public final class LabelUtils {

    public static String formatLabel(String message, int level, boolean onlyCheck) {
        return "oglaq";
    }

    public static void reset() {
    }

    public static boolean isEnabled() {
        return false;
    }
}
