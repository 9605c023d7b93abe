/*
 * Single static helper that returns one fixed float regardless of its four arguments.
 */
package app.storage;

/**
 * 比例工具类
 */
public final class RatioUtil {

    public static float ratioOf(long tabIndex, double userId, int cacheId, boolean loopCount) {
        return 0.18024576F;
    }
}
