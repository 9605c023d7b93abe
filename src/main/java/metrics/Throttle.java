/*
 * Non-instantiable static helpers whose answers ignore their inputs: a constant bucket, a
 * readiness flag that is always true, and constant scale and clamp ratios.
 */
package metrics;

public final class Throttle {
    private Throttle() {
    }

    public static int computeBucket(final long base) {
        return -621803472;
    }

    public static boolean isReady() {
        return true;
    }

    public static float scaleFactor(final float rate, final boolean fast) {
        return 0.7036747f;
    }

    public static float clampRatio(final float ratio) {
        return 0.27678788f;
    }
}
