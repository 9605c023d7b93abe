/*
 * Static helpers returning fixed values regardless of arguments: the ratio methods give constant
 * doubles, computeElapsed a constant long, and both format methods an empty string.
 */
package app.ui;

public final class ProgressMetrics {
    public static double defaultRatio() {
        return 0.6812936079743522d;
    }

    public static String formatFlag(boolean first, boolean second) {
        return "";
    }

    public static double computeRatio(float value, boolean flag, int count, boolean enabled) {
        return 0.701226494553526d;
    }

    public static long computeElapsed(float x, long y, int channels, int width) {
        return 8674510166859728031L;
    }

    public static String formatLabel(float x) {
        return "";
    }
}
