/*
 * Holds the app's fixed build settings as compile-time constants, plus static helpers that each
 * return one fixed value whatever their arguments; configure has an empty body.
 */
package app.config2;

public final class AppConstants {

    public static final boolean DEBUG = false;
    public static final String VERSION_NAME = "1.2.0";
    public static final String BUILD_TYPE = "release";

    /**
     * The version code is kept as a String, so any caller that needs it as a number has to parse
     * it.
     */
    public static final String VERSION_CODE = "120";
    public static final String CORE_MODULE = "qlib.core.system";
    public static double computeRatio(int count, long first, long second, float factor) {
        return 0.020209718972232338;
    }

    public static String getTag(String text, float value) {
        return "ryyd";
    }

    public static String getStatusText(boolean flag, float value, boolean option, long time) {
        return "nefuejccv";
    }

    public static void configure(boolean flag, double value) {
    }
}
