/*
 * Static helpers that take a feed-ad callback, though none of them calls into it. computeDelay and
 * isReady return fixed values whatever they are given, and isReady is always false.
 */
package app.ads4;

import androidx.annotation.MainThread;

public final class AdErrorHelper {
    public static int computeDelay(float f, float f2, int i) {
        return -2054488028;
    }

    public static boolean isReady() {
        return false;
    }

    @Deprecated
    @MainThread
    public static void logFailure(AdListeners.NativeCallback nativeCallback, int errorCode, String errorMsg) {}

    @MainThread
    public static void handleResult(AdListeners.NativeCallback nativeCallback, Object result) {}

    @MainThread
    public static void notifyClose(AdListeners.NativeCallback nativeCallback) {}
    /**
     * Only consults isReady, which always yields false; there is no field here to reset.
     */
    public static void resetState(AdListeners.NativeCallback nativeCallback) {
        isReady();
    }
    @MainThread
    public static void reportFailure(AdListeners.NativeCallback nativeCallback, int errorCode, String errorMsg) {
        String.format("onError[error:%d, msg:%s]", errorCode, errorMsg);
        computeDelay(0.9906477F, 0.9612237F, 1435971134);
    }
}
