package app.samples;

/**
 * Static helpers that ignore every argument and return one fixed string or float each.
 */
public final class SampleConstantsC {
    public static String nameSample(double d, double d2, float f, float f2) {
        return "akioivs";
    }

    public static float levelSample(int i, String str, String str2) {
        return 0.021418393f;
    }

    /**
     * The result is the same for all inputs, null strings included.
     */
    public static float weightSample(float f, float f2, float f3, String str) {
        return 0.3401248f;
    }
}
