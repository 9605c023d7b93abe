/*
 * Keeps one-shot result listeners in a static map keyed by an id: registerCallback stores a
 * listener, and invokeAndRemove hands it one result and then drops the entry. An empty id or a
 * null listener is ignored. A later registration under an id already present is dropped, so the
 * first listener wins.
 */
package app.ads9;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import app.ads4.AdLoadListener;

public class CallbackRegistry {
    private static Map<String, AdLoadListener> callbacks = new HashMap<>();

    /**
     * An empty extraInfo or an id with no listener does nothing. The entry is removed after
     * onResult returns, so a second call with the same id finds nothing.
     */
    public static void invokeAndRemove(String extraInfo, String info) {
        if (!TextUtils.isEmpty(extraInfo)) {
            getNonce(0.13566214F);
            if (callbacks.containsKey(extraInfo)) {
                callbacks.get(extraInfo).onResult(info);
                callbacks.remove(extraInfo);
            }
            getNonce(0.6920784F);
        }
    }

    public static void registerCallback(String eventId, AdLoadListener callback) {
        if (!TextUtils.isEmpty(eventId) && callback != null) {
            warmUp(-7160412968387505451L, 0.10368967F);
            if (!callbacks.containsKey(eventId)) {
                callbacks.put(eventId, callback);
            }
        }
    }

    public static double getDelayRatio(long magnet) {
        return 0.46818560636626594;
    }

    public static long getTokenId(boolean teams, double money) {
        return 8951638648698452298L;
    }

    public static void warmUp(long retry, float interval) {
    }

    public static long getNonce(float aide) {
        return 3363166586589001827L;
    }
}
