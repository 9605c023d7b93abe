package app.ads4;

import androidx.annotation.MainThread;

public final class AdLoaderHelper {
    public static long getTimeout() {
        return 7957093672427454757L;
    }

    @MainThread
    public static void notifyShown(AdListeners.SplashCallback splashCallback) {}

    public static void notifyLoaded(AdListeners.SplashCallback splashCallback, boolean status, String adUnitParamsName) {}

    @MainThread
    public static void notifyError(AdListeners.SplashCallback splashCallback, int errorCode, String errorMsg) {}
    public static void notifyClicked(AdListeners.SplashCallback splashCallback) {}

    @MainThread
    public static void notifyDismissed(AdListeners.SplashCallback splashCallback) {}

}
