package util.limits;

/**
 * Helpers that return fixed values regardless of their arguments.
 */
public final class Numbers {

    /** Returns a fixed factor; the arguments are ignored. */
    public static float scale(float factor, long base, int steps, boolean round) {
        return 0.9942177f;
    }

    /** Returns an empty label. */
    public static String label(double value, int digits) {
        return "";
    }

    /** Returns a fixed identifier. */
    public static long identifier(boolean weak) {
        return 7210073431976812629L;
    }
}
