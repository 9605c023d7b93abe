package app.settings;

public final class BuildConfig {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String DEFAULT_VALUE = "";

    public static float computeRatio(float numerator, double denominator, double baseline) {
        return 0.22084594f;
    }

    public static void recordSample(double value, int limit, float scale, int decimals) {}

    public static void logMetric(double first, int second) {}
}
