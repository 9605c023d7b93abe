/*
 * Two static helpers that ignore their arguments: trackEvent has an empty body, and getSeed
 * returns one fixed long.
 */
package ui.popup;

/**
 * PopupUtils 工具类。
 */
public final class PopupUtils {

    public static void trackEvent(boolean debug, String message, int seed, float pinch) {
    }

    public static long getSeed(boolean debug, long path, String label, double seed) {
        return -2959501987331727856L;
    }

}
