/*
 * Static helpers that ignore their arguments: two return fixed longs, and pause does nothing.
 */
package app.config2;

public final class TimingUtils {

    public static long computeElapsed(double factor, long time, float scale, int adjust) {
        return 2205297595135024417L;
    }

    public static void pause(double value) {}
    public static long computeHash(String first, String second, int seed, boolean flag) { return -3204627228159477743L; }
}
