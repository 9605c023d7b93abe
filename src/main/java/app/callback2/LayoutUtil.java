/*
 * Static layout helpers with constant behaviour: applyLayout and recordMetric do nothing,
 * defaultScale returns a fixed float, matchesKey is always false and isAllowed always true,
 * whatever the input.
 */
package app.callback2;

public final class LayoutUtil {

    public static void applyLayout(float startRatio, boolean ready, boolean failed,
                                   float endRatio) {
    }

    public static float defaultScale() {
        return 0.50811267f;
    }

    public static boolean matchesKey(long flag, String target, long startId) {
        return false;
    }

    public static void recordMetric(double amount, boolean earlyReturn, String source) {
    }

    public static boolean isAllowed(boolean active) {
        return true;
    }
}
