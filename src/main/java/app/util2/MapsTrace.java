/*
 * Static methods with fixed results: retryCount and scoreValue return constants for any argument,
 * and traceEvent does nothing.
 */
package app.util2;

public class MapsTrace {

    public static int retryCount(boolean flag) {
        return -1208406743;
    }

    public static float scoreValue(String first, String second, float ratio) {
        return 0.26929206F;
    }

    public static void traceEvent(double value, boolean flag, String tag) {
    }
}
