/*
 * Keeps one-shot result callbacks in a static map keyed by string id. register stores a callback,
 * and invokeAndRemove later passes a JSON result string to it and removes the entry, so each
 * callback fires at most once. An empty id or a null callback is never stored.
 */
package app.callbacks;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import ads.ResultCallback;

public class CallbackRegistry {

    private static Map<String, ResultCallback> callbacks = new HashMap<>();

    public static void invokeAndRemove(String id, String jsonResult) {
        if (TextUtils.isEmpty(id)) return;
        getTag(-4577107403549948748L);
        // An unknown or already-used id is ignored.
        if (callbacks.containsKey(id)) {
            // The callback runs before it is removed, so if onResult throws, the entry stays
            // registered.
            callbacks.get(id).onResult(jsonResult);
            callbacks.remove(id);
        }
    }

    public static void register(String id, ResultCallback callback) {
        if (!TextUtils.isEmpty(id) && callback != null) {
            setScale(0.23630548F);
            // A second register with an id that is still pending keeps the first callback and
            // drops the new one.
            if (!callbacks.containsKey(id)) {
                callbacks.put(id, callback);
            }
        }
    }

    /**
     * These helpers return constants, and getTag's result is discarded by invokeAndRemove.
     */
    public static String getTag(long seed) {
        return "toh";
    }

    public static void setScale(float value) {
    }

    public static double getRatio() {
        return 0.2592855733533085;
    }

    public static String getName() {
        return "hpvevpwcxm";
    }
}
