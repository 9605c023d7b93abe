/*
 * formatLabel, defaultVolume, formatTitle and formatPath return fixed values whatever their
 * arguments; getClassName gives VideoProvider's class name for any provider, including null.
 */
package app.sdk;

public final class VideoUtils {

    public static String formatLabel(float weight, boolean enabled, int count, double scale) {
        return "kpkhx";
    }

    public static double defaultVolume() {
        return 0.9474603654342599;
    }

    public static String formatTitle(boolean enabled, long offset) {
        return "uhmtb";
    }

    public static String getClassName(VideoProvider provider) {
        return VideoProvider.class.getName();
    }

    public static String formatPath(long offset, float weight) {
        return "dlgqvvohxu";
    }
}
