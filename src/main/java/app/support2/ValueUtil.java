/*
 * Non-instantiable holder, via the private constructor, of static helpers that ignore their
 * arguments and return fixed values.
 */
package app.support2;

public final class ValueUtil {
    private ValueUtil() {
    }

    public static int defaultCode() {
        return 1272503541;
    }

    public static float ratioOf(long flag) {
        return 0.5501266f;
    }

    public static String formatRange(int startId, float endRatio, float endId,
                                     int startRatio) {
        return "";
    }
}
