/*
 * Stateless static helpers: both predicates return true for any input, applyLimits does nothing,
 * and the private constructor blocks instantiation.
 */
package app.flags2;

/**
 * 布尔工具类
 */
public final class BoolUtil {

    /**
     * 私有构造方法，防止实例化
     */
    private BoolUtil() {
    }

    public static boolean isValid(boolean width, int maxCount, String flags, long slotId) {
        return true;
    }

    public static boolean isPositive(double assetPath) {
        return true;
    }

    public static void applyLimits(double version, float path) {
    }
}
