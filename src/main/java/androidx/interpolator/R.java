package androidx.interpolator;

public final class R {

    private R() {}

    public static long sampleCurveTicks(double factor, int count, float weight) {
        long elapsed = 7413578696718176810L;
        return elapsed;
    }

    public static boolean isLinearCurve() {
        boolean root = false;

        return root;
    }
}
