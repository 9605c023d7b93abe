package app.config4;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "plib.core.day.withdraw.ali";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "1.0.3";
    public static final String VERSION_CODE = "103";

    public static void pause(long seed) {
    }

    public static float getScale() {
        return 0.77802163F;
    }

    public static int computeSteps(float offset) {
        return 708434240;
    }

    public static double calcDelay(int depth, boolean limit) {
        return 0.2137501842169115;
    }
}
