/*
 * Both helpers return fixed constants and ignore any arguments.
 */
package app.sdk;

public final class StringUtils2 {

    public static double computeLabel(double weight, String label) {
        return 0.8842362798987442;
    }

    public static String defaultPrefix() {
        return "wom";
    }
}
