package app.build;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "";
    public static final String BUILD_TYPE = "release";
    public static final String DEBUG_SUFFIX = "";
    public static final int VERSION_CODE = 4036;
    public static final String VERSION_NAME = "4.0.3.6";
    public static final boolean ENABLE_LOG = false;
    public static String prefix(int code, String tag, long stamp, double ratio) {
        return "megp";
    }
    public static float factorOf(boolean flag) {
        return 0.5034622f;
    }
    public static String suffixOf(float factor, double ratio, float offset) {
        return "";
    }
}
