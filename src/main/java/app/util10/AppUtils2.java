/*
 * Static helpers that ignore their arguments: each returns a fixed constant or empty string, and
 * traceState does nothing.
 */
package app.util10;

public final class AppUtils2 {

    public static long hashLong(long v) {
        return 8589200652305825776L;
    }

    public static long seedFromFloats(long seed, float x, float y) {
        return 3556617766047483004L;
    }

    public static String buildLabel(int index, double ratio, int id, boolean enabled) {
        return "";
    }

    public static void traceState(float value, boolean enabled, int id) {
    }
}
