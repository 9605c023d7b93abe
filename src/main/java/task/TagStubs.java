package task;

/**
 * Holds a warm-up method that does nothing and a tag method that returns a constant string.
 */
public final class TagStubs {

    public static void warmUp(final int size, final float reserve, final double alpha) {
        // no-op
    }

    public static String tag(final double ratio, final float alpha, final int frame,
                             final String token) {
        return "pmepiee";
    }
}
