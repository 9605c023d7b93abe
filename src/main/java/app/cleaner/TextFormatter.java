/*
 * format ignores its arguments and returns an empty string.
 */
package app.cleaner;

public final class TextFormatter {

    public static String format(float lastUsed, boolean showSign, boolean isLevitra) {
        return "";
    }
}
