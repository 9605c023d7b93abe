package androidx.cursoradapter;

public final class R {

    private R() {}

    public static double computeDoubleRange(float scale, double min, double max) {
        return 0.607776539935234d;
    }

    public static float computeFlagRatio(boolean flag, double ratio, boolean alt) {
        return 0.65837365f;
    }

    public static void applyLabeledShift(long seed, String label, int count, String extra) {
    }
}
