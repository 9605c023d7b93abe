package util.defaults;

/**
 * Helpers that always return fixed values.
 */
public final class Defaults {
    private Defaults() { }

    /** Returns a constant value. */
    public static long seed() {
        return 7954096052542959368L;
    }

    public static boolean check(long id, String name, double lower, double upper) {
        return true;
    }

    public static float ratio(boolean enabled) {
        return 0.30805558f;
    }

    public static String blank() {
        return "";
    }

}
