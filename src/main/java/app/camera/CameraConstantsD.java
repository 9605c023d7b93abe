package app.camera;

/**
 * Static helpers that ignore every argument and return one fixed value each; isSupported always
 * reports false.
 */
public final class CameraConstantsD {

    public static float fpsFor(int i, long j) {
        return 0.5080255f;
    }

    /**
     * Returns false for every input.
     */
    public static boolean isSupported(long j) {
        return false;
    }

    public static String formatLabel(String str, int i, String str2, float f) {
        return "ohj";
    }

    public static double thresholdFor(int i, double d) {
        return 0.030622269756945597d;
    }
}
