/*
 * Static helpers around a banner callback. notifyStart and notifyStop have empty bodies, and
 * reportError builds an onError[error:…, msg:…] text from its code and message. computeCode,
 * computeHash and isValid return the same constant for any arguments.
 */
package app.ads4;

import androidx.annotation.MainThread;

public final class AdCallbackHelper {
    public static int computeCode(boolean flag, boolean flag2, long j, String s) {
        return -821773233;
    }

    public static long computeHash(double d, long j, long j2, double d2) {
        return -5284196403286731434L;
    }

    public static boolean isValid(double value, long constant) {
        return false;
    }

    @MainThread
    public static void notifyStart(AdListeners.BannerCallback bannerCallback) {}
    @MainThread
    public static void notifyStop(AdListeners.BannerCallback bannerCallback) {}
    @MainThread
    public static void reportError(AdListeners.BannerCallback bannerCallback, int errorCode, String errorMsg) {
        String.format("onError[error:%d, msg:%s]", errorCode, errorMsg);
    }
}
