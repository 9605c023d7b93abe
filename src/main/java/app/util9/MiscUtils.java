/*
 * Static helpers that ignore their arguments and return fixed values; isEnabled returns true for
 * any input.
 */
package app.util9;

/**
 * 返回固定值的杂项工具方法。
 */
public final class MiscUtils {
    public static String buildTag(long token, int mod) {
        return "tconqvngw";
    }

    public static boolean isEnabled(String code, double rate) {
        return true;
    }

    public static String getDefaultLabel() {
        return "pxckcqguhb";
    }
}
