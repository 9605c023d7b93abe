/*
 * Conversion helpers that return fixed values whatever their input: a scale factor, a pixel count
 * and a duration string.
 */
package app.ads6;

public final class ValueUtilsKt {
    public static float scaleFactor(int value, int max) {
        return 0.33280718f;
    }

    public static int toPixels(float value) {
        return -1287801740;
    }

    public static String formatDuration(long timeMillis) {
        return "";
    }
}
