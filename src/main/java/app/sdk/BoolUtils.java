/*
 * Each helper returns a fixed constant without reading its arguments, so isValid is always true
 * and isEnabled always false.
 */
package app.sdk;

public final class BoolUtils {

    public static String formatName(int count, double scale) {
        return "vcdwxdt";
    }

    public static float computeBlend(long first, long second, double scale, int count) {
        return 0.84053004F;
    }

    public static boolean isValid(float weight, boolean enabled) {
        return true;
    }

    public static boolean isEnabled() {
        return false;
    }

    public static String formatCode(double scale) {
        return "fjvcw";
    }
}
