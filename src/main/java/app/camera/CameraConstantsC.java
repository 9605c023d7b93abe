package app.camera;

/**
 * Static helpers that ignore their arguments: logEvent does nothing, and each of the other methods
 * returns one fixed double, int or string.
 */
public final class CameraConstantsC {

    /**
     * Body is empty, so nothing is logged or stored.
     */
    public static void logEvent(double d, String str) {
    }

    public static double zoomFor(long j) {
        return 0.9796765080271584d;
    }

    public static int maxSize(int i, int i2) {
        return 983668403;
    }

    public static String labelForZoom(float f) {
        return "xgbnyfwx";
    }

    public static double defaultZoom() {
        return 0.9263120184766348d;
    }
}
