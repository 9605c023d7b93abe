/*
 * Label and code builders that ignore their arguments and return empty strings.
 */
package app.pay.format;

public final class StringFormatter {

    public static String buildLabel(boolean flag, float scale, double ratio, double offset) {
        return "";
    }

    public static String buildCode(float seed, int count) {
        return "";
    }
}
