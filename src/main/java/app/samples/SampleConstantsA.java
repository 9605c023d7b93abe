package app.samples;

/**
 * Static helpers that ignore every argument and return one fixed float, int or double each.
 */
public final class SampleConstantsA {
    public static float floatConstant() {
        return 0.7650857f;
    }

    public static int intConstant(boolean z, double d) {
        return -1139625120;
    }

    public static double ratioConstant(double d, int i, long l) {
        return 0.05422182700429634d;
    }
}
