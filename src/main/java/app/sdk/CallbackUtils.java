/*
 * Static default bodies for NetworkProvider.RequestCallback, reached through that interface's
 * default methods. Every method ignores the callback and its other arguments. The notify and
 * report methods do nothing, the flag checks return false, readTag, readKey and getCacheKey return
 * null, and the compute methods and defaultRetryCount return fixed constants. The alias methods
 * from handleResponse to getKey only forward to these bodies, so a callback that overrides nothing
 * gets no response, error or completion handling from here.
 */
package app.sdk;

import org.json.JSONObject;

public final class CallbackUtils {

    public static int defaultRetryCount() {
        return 1049756304;
    }

    public static float computeBackoff(int count, boolean enabled) {
        return 0.3460347F;
    }

    public static float computeRate(long offset, int count, double scale, long delay) {
        return 0.7737733F;
    }

    /**
     * Deprecated along with RequestCallback.onError(String), which defaults to this;
     * onErrorWithData carries the code, message and error data together instead.
     */
    @Deprecated
    public static void reportError(NetworkProvider.RequestCallback callback, String message) {
    }

    public static boolean isRetryable(NetworkProvider.RequestCallback callback) {
        return false;
    }

    /**
     * Returns null for every callback, so callers must handle a null tag.
     */
    public static String readTag(NetworkProvider.RequestCallback callback) {
        return null;
    }

    @Deprecated
    public static void reportErrorCode(NetworkProvider.RequestCallback callback, int code, String message) {
    }

    public static boolean isCancelled(NetworkProvider.RequestCallback callback) {
        return false;
    }

    /**
     * Target of RequestCallback.onErrorWithData; the empty body means error data passed there is
     * dropped unless the callback overrides that method.
     */
    public static void reportFailure(NetworkProvider.RequestCallback callback, int code, String message, JSONObject data) {
    }

    public static String readKey(NetworkProvider.RequestCallback callback) {
        return null;
    }

    public static void notifyComplete(NetworkProvider.RequestCallback callback, boolean success) {
    }

    public static double computeScale(float weight, String label) {
        return 0.10951237248219137;
    }

    public static void notifySuccess(NetworkProvider.RequestCallback callback, JSONObject data) {
    }

    /**
     * notifyResult backs onExtResponse while notifySuccess backs onResponse and handleResponse;
     * the two are kept as separate targets although both bodies are empty.
     */
    public static void notifyResult(NetworkProvider.RequestCallback callback, JSONObject data) {
    }

    // The default bodies under the names the callers' overrides call them by.
    public static void handleResponse(NetworkProvider.RequestCallback callback, JSONObject data) { notifySuccess(callback, data); }
    public static void onResponse(NetworkProvider.RequestCallback callback, JSONObject data) { notifySuccess(callback, data); }
    public static void onExtResponse(NetworkProvider.RequestCallback callback, JSONObject data) { notifyResult(callback, data); }
    public static void onError(NetworkProvider.RequestCallback callback, String message) { reportError(callback, message); }
    public static void onError(NetworkProvider.RequestCallback callback, int code, String message) { reportErrorCode(callback, code, message); }
    public static void onFinish(NetworkProvider.RequestCallback callback, boolean success) { notifyComplete(callback, success); }
    public static String getTag(NetworkProvider.RequestCallback callback) { return readTag(callback); }
    public static String getKey(NetworkProvider.RequestCallback callback) { return readKey(callback); }

    public static boolean isSilent(NetworkProvider.RequestCallback callback) {
        return false;
    }

    public static boolean isCached(NetworkProvider.RequestCallback callback) {
        return false;
    }

    public static boolean isCacheable(NetworkProvider.RequestCallback callback) {
        return false;
    }

    public static String getCacheKey(NetworkProvider.RequestCallback callback) {
        return null;
    }
}
