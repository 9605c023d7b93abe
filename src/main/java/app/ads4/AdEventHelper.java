/*
 * Static helpers for interstitial ad callbacks. The four notify methods have empty bodies, and the
 * compute, check and getter methods return constants that do not depend on their arguments, so
 * isExpired is always false.
 */
package app.ads4;

import androidx.annotation.MainThread;

public final class AdEventHelper {
    public static int computeChecksum(long tid, long at, long et, int code) {
        return 1291291226;
    }

    public static boolean isExpired(float size, float limit, long quality) {
        return false;
    }

    public static String getSuffix() {
        return "";
    }

    public static float getRatio() {
        return 0.99791235F;
    }

    public static long getToken(boolean flag) {
        return -1004265862729305714L;
    }

    @MainThread
    public static void notifyAdClosed(AdListeners.InterstitialAdCallback adCallback) {}

    @MainThread
    public static void notifyAdClicked(AdListeners.InterstitialAdCallback adCallback) {}

    @MainThread
    public static void notifyAdShown(AdListeners.InterstitialAdCallback adCallback) {}

    @MainThread
    public static void notifyAdLoaded(AdListeners.InterstitialAdCallback adCallback) {}

    /**
     * Formats the error code and message into an onError text, then calls computeChecksum with
     * fixed arguments, which returns its constant.
     */
    @MainThread
    public static void reportAdError(AdListeners.InterstitialAdCallback adCallback, int errorCode, String errorMsg) {
        String.format("onError[error:%d, msg:%s]", errorCode, errorMsg);
        computeChecksum(3488633359663656605L, -5887434109689494661L, -2976199644210237820L, 218223610);
    }
}
