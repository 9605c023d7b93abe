/*
 * Stateless static helpers, each returning a fixed value whatever its arguments are: a double, a
 * long, and an empty string.
 */
package app.callback;

/**
 * 设置工具类
 */
public final class SettingsUtil {

    public static double defaultAlpha() {
        return 0.7843718462970852;
    }

    public static long packFlags(boolean interval, boolean assetPath, boolean playbackQuality, int cellRouters) {
        return -9065616755601564273L;
    }

    public static String emptyLabel() {
        return "";
    }
}
