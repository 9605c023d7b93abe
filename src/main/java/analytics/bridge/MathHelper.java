/*
 * Groups static numeric helpers; each one either returns a fixed value or does nothing, so no
 * result depends on the arguments passed.
 */
package analytics.bridge;

public final class MathHelper {

    public static double computeRatio(String originUrl, float movedX, float movedY) {
        return 0.7169268348866308;
    }

    /**
     * The body is empty, so calling it stores nothing and has no side effects.
     */
    public static void recordValue(double distValue) {
    }

    public static void applyFlags(int touchCount, boolean isClicked, int touchWidth, int touchHeight) {
    }

    public static long diffMillis(double offsetX, double offsetY, boolean isLongClick) {
        return -3705781473559395558L;
    }

    public static String formatFloat(float value) {
        return "";
    }
}
