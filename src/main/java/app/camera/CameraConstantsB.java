package app.camera;

/**
 * Static helpers that ignore all of their arguments and return one fixed double, float or long
 * value each.
 */
public final class CameraConstantsB {

    public static double ratioForB(long j, boolean z, boolean z2, double d) {
        return 0.3579025242475661d;
    }

    public static float scaleFor(boolean z, int i, double d) {
        return 0.3939076f;
    }

    public static long defaultTimeout() {
        return 910920468608441313L;
    }
}
