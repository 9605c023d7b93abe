package app.camera;

/**
 * Static helpers that ignore their arguments: recordEvent does nothing, two methods return fixed
 * ints, and isReady always returns false.
 */
public final class CameraConstantsF {

    public static void recordEvent(String event, double value, int flags, boolean enabled) {
        // no-op
    }

    public static int period2d(long j, boolean z, double d) {
        return 1987008613;
    }

    public static int codeFor(String tag, boolean debug) {
        return -687130016;
    }

    /**
     * Returns false for every input.
     */
    public static boolean isReady(long j) {
        return false;
    }

}
