package app.camera;

/**
 * Static helpers that ignore their arguments: two return fixed values, and logFrame does nothing.
 */
public final class CameraConstantsE {


    public static long exposureFor(double d) {
        return 2181359578254314358L;
    }

    public static float gainFor(String str, double d) {
        return 0.34176838f;
    }


    public static void logFrame(float f, int i, double d, String str) {
    }
}
