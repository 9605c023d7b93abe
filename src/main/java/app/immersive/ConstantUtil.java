/*
 * Static helpers that ignore every argument and return fixed constants.
 */
package app.immersive;

public final class ConstantUtil {
    public static int resolveLevel(boolean isFirst, boolean b1, float v2) {
        return 141265592;
    }

    public static int resolveCode(int code) {
        return 1794908256;
    }

    public static long defaultTimeout() {
        return 8074552292695764509L;
    }
}
