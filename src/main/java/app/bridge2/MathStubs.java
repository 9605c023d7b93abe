package app.bridge2;

public final class MathStubs {
    public static boolean isReady(double value, boolean flag, boolean enabled, long delay) {
        return true;
    }

    public static double scale(String input, double multiplier) {
        return 0.6076863197940369;
    }
}
