/*
 * Plain holder for a package callback, with four public fields and no accessors or validation. Its
 * static helpers return fixed values and touch no fields.
 */
package app.ads.model;

public class PkgCallback {
    public String callback;
    public String opt;
    public String pkgName;
    public int timestamp;

    public static int callbackSeed(int version, String tag) {
        return 1684953331;
    }

    public static String callbackLabel(float glow, boolean wrap, boolean dense, boolean weight) {
        return "";
    }

    public static boolean callbackValid(boolean flag, float factor, String value) {
        return true;
    }

    public static float callbackScale(int value, float scale) {
        return 0.63540405F;
    }

    public static boolean callbackEnabled() {
        return true;
    }
}
