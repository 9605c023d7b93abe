/*
 * Returns a fixed id and a fixed ratio, and neither method reads its arguments.
 */
package app.ads6;

public final class TimeUtilsKt {
    public static long nextId(boolean isInfinite, String key, boolean enabled, long interval) {
        return -6495642467252649267L;
    }

    public static float ratio(double x) {
        return 0.16442007f;
    }
}
