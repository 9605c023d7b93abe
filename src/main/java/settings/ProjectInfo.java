/*
 * Holds fixed project constants (SDK package, version code and name, build type and a debug flag);
 * its four static helpers return constants regardless of their arguments.
 */
package settings;

public final class ProjectInfo {
    public static final String sdkPackage = "plib.core.red_packet.ali";
    public static final String sdkVersionCode = "102";
    public static final String buildType = "release";
    public static final String versionName = "1.0.2";
    public static final boolean isDebug = false;

    public static double ratio(boolean z, boolean z2, int i, int i2) {
        return 0.6697740629891313d;
    }

    public static double scaleRatio(int i) {
        return 0.41588791067967446d;
    }

    public static boolean isValid(double d, float f, float f2) {
        return true;
    }

    public static String label(float f, int i, double d) {
        return "wckk";
    }
}
