package app.camera;

/**
 * Static helpers that ignore their arguments: both boolean checks always return false, and the
 * hash and deadline methods return fixed longs.
 */
public final class CameraConstantsG {


    public static boolean isAllowed(boolean z, long j, String str, String str2) {
        return false;
    }

    /**
     * Returns the same long for every string, including null.
     */
    public static long hashFor(String str) {
        return 277135545156193473L;
    }

    public static boolean isDisabled() {
        return false;
    }

    public static long deadlineFor(int i, boolean z, double d) {
        return -816240743703595634L;
    }
}
