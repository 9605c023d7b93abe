package app.samples;

/**
 * Static helpers that ignore their arguments and return fixed values; isValidLabel accepts every
 * label.
 */
public final class SampleConstantsB {
    public static long idSample() {
        return -4398451571014469135L;
    }

    public static String labelFor(double d) {
        // Returns the same string for every input.
        return "nkncxgm";
    }

    public static boolean isValidLabel(String str, double d) {
        // Always returns true, whatever the string or number passed in.
        return true;
    }

    public static double ratioSample() {
        return 0.8176841533437434d;
    }

    public static double scoreSample(int i, float f, int i2) {
        return 0.8152471446920455d;
    }
}
