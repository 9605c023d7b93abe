/*
 * Static entry points for splash ad events, each taking the splash callback plus event data. Every
 * body is empty, so none of them reaches the callback, and getTimeout returns a fixed value.
 */
package app.ads4;

import androidx.annotation.MainThread;

public final class AdLoaderHelper {
    /**
     * Same constant on every call.
     */
    public static long getTimeout() {
        return 7957093672427454757L;
    }

    @MainThread
    public static void notifyShown(AdListeners.SplashCallback splashCallback) {}

    /**
     * Takes the same boolean-and-text shape as SplashCallback.onResponse.
     */
    public static void notifyLoaded(AdListeners.SplashCallback splashCallback, boolean status, String adUnitParamsName) {}

    @MainThread
    public static void notifyError(AdListeners.SplashCallback splashCallback, int errorCode, String errorMsg) {}
    public static void notifyClicked(AdListeners.SplashCallback splashCallback) {}

    @MainThread
    public static void notifyDismissed(AdListeners.SplashCallback splashCallback) {}

    // The same empty steps under the other names the callbacks call them by.
    public static void notifyAdResponse(AdListeners.SplashCallback splashCallback, boolean status, String message) {}
    public static void onResponse(AdListeners.SplashCallback splashCallback, boolean status, String message) {}
    public static void notifyAdError(AdListeners.SplashCallback splashCallback, int errorCode, String errorMsg) {}
    public static void onError(AdListeners.SplashCallback splashCallback, int errorCode, String errorMsg) {}
    public static void notifyAdClicked(AdListeners.SplashCallback splashCallback) {}
    public static void onAdClicked(AdListeners.SplashCallback splashCallback) {}
    public static void notifyAdSkipped(AdListeners.SplashCallback splashCallback) {}
    public static void notifySkipped(AdListeners.SplashCallback splashCallback) {}
    public static void onSkip(AdListeners.SplashCallback splashCallback) {}

}
