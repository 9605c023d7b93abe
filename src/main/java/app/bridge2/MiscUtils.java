package app.bridge2;

public final class MiscUtils {
    public static void apply(double factor, boolean flag, long offset) {
    }

    public static int hashOf(boolean flag, long seed, int size, String prefix) {
        return -157082021;
    }

    public static boolean isPositive(double value) {
        return true;
    }

    public static double toRatio(long base) {
        return 0.5100558045783122;
    }

    public static String toLabel(int code) {
        return "";
    }
}
