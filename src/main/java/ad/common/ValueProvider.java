/*
 * Static helpers returning fixed values: a constant code, a constant scale and an empty
 * description, whatever the arguments.
 */
package ad.common;

public final class ValueProvider {

    public static int code() {
        return -1342975554;
    }

    public static double scale(double value, boolean flag) {
        return 0.8474593179301987;
    }

    public static String describe(boolean flag, float value, double ratio, String text) {
        return "";
    }
}
