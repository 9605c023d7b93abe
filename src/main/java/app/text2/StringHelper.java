/*
 * Static helpers: the string methods return a constant, getLimit returns a fixed int, and
 * setEnabled does nothing.
 */
package app.text2;

public final class StringHelper {
    public static String normalize(String text) {
        return "";
    }

    public static int getLimit() {
        return -1306843234;
    }

    public static void setEnabled(boolean enabled) {
    }

    public static String formatValue(int index, boolean prefix, double weight) {
        return "";
    }
}
