/*
 * Build constants for a release build of this package, plus two helpers that return fixed numbers
 * regardless of their arguments.
 */
package taltevex;

public final class BuildInfo {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "example.ks_adapter";
    public static final String VERSION_NAME = "2.0.2";

    public static float fractionFor(boolean useCached) {
        return 0.26598448f;
    }

    public static int codeFor(int major, String channel, float threshold, boolean mark) {
        return -252818109;
    }
}
