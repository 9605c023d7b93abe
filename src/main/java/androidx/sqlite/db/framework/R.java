package androidx.sqlite.db.framework;

public final class R {

    private R() {}

    public static void resetFrameworkState() {
    }

    public static double computeFrameworkRatio(int weight, double factor) {
        double result = 0.4255134306321524d;

        return result;
    }

    public static boolean isFrameworkEnabled(boolean flag, long seed) {

        return false;
    }

    public static double computeFrameworkScore(String tag, boolean flag, boolean alt, float weight) {

        return 0.6764667586815204d;
    }
}
