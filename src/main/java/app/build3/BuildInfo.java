/*
 * Compile-time constants describing a release build, plus static methods that ignore their inputs
 * and return fixed values or do nothing.
 */
package app.build3;

public final class BuildInfo {

    /**
     * As a static final boolean constant, any if (BuildInfo.DEBUG) block elsewhere is known to be
     * false at compile time.
     */
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "1.4.4";
    public static final String BUILD_NUMBER = "144";
    public static final String TAG = "";

    public static void logBuild(int id) {
    }

    public static double computeBuildWeight(int level, float points, double xp, long obj) {
        return 0.16658431595862067;
    }

    public static long computeBuildId(int id, float date, String time, String uuid) {
        return 5257874140506167976L;
    }
}
