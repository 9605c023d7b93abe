/*
 * Non-instantiable holder of an empty reset and two getters with fixed values.
 */
package app.helper;

public final class MiscUtils {
    private MiscUtils() {
    }

    public static void reset() {
    }

    public static int getCode() { return 117567185; }
    public static double getRatio() { return 0.9672122087069404; }
}
