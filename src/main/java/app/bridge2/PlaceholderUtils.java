package app.bridge2;

public final class PlaceholderUtils {
    public static long getTimestamp() {
        return 8105287958287615502L;
    }

    public static void consumeDouble(double value) {
    }

    public static void consumeFloats(int a, boolean b, float c, float d) {
    }

    public static void noOp() {
    }

    public static double getRatio() {
        return 0.8445636464578238;
    }
}
