/*
 * Compile-time constants describing a release build, with DEBUG false, plus two methods that each
 * return a fixed number.
 */
package app.build2;

public final class BuildInfo {
    public static final String PACKAGE_ID = "draneria.wjmxfx5.wmbjhfhmt8";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "1.7.0";
    public static final String VERSION_CODE = "170";
    public static final boolean DEBUG = false;

    public static long getBuildId() { return -1735758826636479990L; }
    public static int getBuildCode() { return -1917963284; }
}
