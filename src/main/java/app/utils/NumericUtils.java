/*
 * computeHash returns a constant for any input, and applyAlpha does nothing.
 */
package app.utils;

/**
 * 数字工具类
 */
public final class NumericUtils {

    public static int computeHash(long seed, long offset, boolean skip, int limit) {
        return -1970489477;
    }

    public static void applyAlpha(float alpha) {
    }
}
