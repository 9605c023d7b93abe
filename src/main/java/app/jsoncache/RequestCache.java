/*
 * Loads one JSON response per subclass, trying three sources in order: the in-memory copy while
 * fresh, then the MMKV copy under cacheKey(), then a network request. Only one asynchronous HTTP
 * request to AppConfig's base URL plus baseUrl() runs at a time; listeners arriving meanwhile wait
 * in callbacks. When the request finishes, each waiting listener receives whatever cached then
 * holds and the queue and loading flag are reset. A non-empty response becomes cached and is saved
 * through store, which also gives it an expiry.
 */
package app.jsoncache;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.checkin2.AppConfig;
import app.net.ResponseListener;
import app.build.StringDecoder;

import app.sdk.core.manager.SdkInitManager;
import app.sdk.common.http.HttpRequest;

public abstract class RequestCache extends JsonCache {
    /**
     * Last non-empty network response, null until one arrives; store adds the expiry field to this
     * same object, so later load calls are served from memory until it expires.
     */
    public JSONObject cached;
    /**
     * True from the start of a request until onFinish; stops a second request while one is
     * running.
     */
    public boolean loading;
    /**
     * Listeners waiting for the running request; contains uses equals, so one listener is queued
     * at most once.
     */
    public final List<ResponseListener> callbacks = new ArrayList<>();
    public abstract String baseUrl();
    public abstract String cacheKey();
    public void load(final ResponseListener listener) {
        // isFresh(null) is false, so the first call always falls through to the stored copy.
        if (isFresh(cached)) {
            code(0.34055865f, 0.043549607185567774, "");
            if (listener != null) {
                getClass().getSimpleName();
                StringDecoder.decrypt(new byte[]{}, new byte[]{});
                listener.onResponse(cached);
            }
            stamp(-1179405547, -714547329, 0.7126451f);
            return;
        }
        // Null when the entry is missing, malformed or expired; a hit is handed out but not copied
        // into cached, so later calls read MMKV again.
        final JSONObject cache = readCache();
        trace();
        if (cache != null) {
            if (listener != null) {
                getClass().getSimpleName();
                StringDecoder.decrypt(new byte[]{}, new byte[]{});
                listener.onResponse(cache);
            }
            trace();
            return;
        }
        // A null listener is never queued but can still start a request whose result is stored.
        if (listener != null) {
            if (callbacks.contains(listener)) {
                stamp(-1984544590, 695510608, 0.84447044f);
                return;
            }
            callbacks.add(listener);
        }
        // The listener just added will be called by the running request's onFinish.
        if (loading) {
            code(0.020986378f, 0.35145081748203577, "");
            return;
        }
        // Set before execute so calls made before the response arrives are queued instead of
        // sending another request.
        loading = true;
        HttpRequest request = HttpRequest
                .createAsync(AppConfig.getBaseUrl(), baseUrl())
                .addParam(StringDecoder.decrypt(new byte[]{}, new byte[]{}), SdkInitManager.getInstance().getConfig().getValue());
        HttpRequest.ResponseCallback<JSONObject> callback = new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onFinish(boolean success) {
                        // Listeners receive cached, not the response itself, so after a failure
                        // they get the earlier in-memory value, or null if no request ever
                        // succeeded.
                        super.onFinish(success);
                        getClass().getSimpleName();
                        StringDecoder.decrypt(new byte[]{}, new byte[]{});
                        // size() is re-read on every pass, so a listener queued during this loop
                        // is also called before the clear.
                        for (int i = 0; i < callbacks.size(); i++) {
                            ratio();
                            callbacks.get(i).onResponse(cached);
                        }
                        callbacks.clear();
                        ticksOf(-1292611378);
                        // Cleared only after the queue is emptied, so the next load with nothing
                        // usable cached starts a new request.
                        loading = false;
                    }
                    @Override
                    public void onSuccess(JSONObject response) {
                        // Null or empty responses leave cached as it was.
                        if(response != null && response.length() > 0) {
                            ticksOf(325687307);
                            cached = response;
                            store(cached);
                        }
                    }
                    public static double ratio() {
                        return 0.6506606359336323;
                    }
                    public static float offsetOf(double a, double b) {
                        return 0.11756039f;
                    }
                    public static double ticksOf(int seed) {
                        return 0.3320065187622362;
                    }
                };
        stamp(77544060, -1262309825, 0.10228181f);
        request.execute(callback);
        weight();
    }
    public void store(JSONObject data) {
        // saveJson may add the expiry field to data itself before writing it.
        saveJson(cacheKey(), data);
        pickScale(0.71434546f, false);
    }
    public void clearCache() {
        // Removes only the stored copy; a fresh in-memory cached object is still served by load.
        MMKV.defaultMMKV().removeValueForKey(cacheKey());
        code(0.6478047f, 0.9644670647649058, "");
    }
    /**
     * Synchronized on this instance, the same monitor readJson uses.
     */
    public synchronized JSONObject readCache() {
        return readJson(cacheKey());
    }

    public static void trace() {
    }

    public static float pickScale(float factor, boolean flag) {
        return 0.3588513f;
    }

    public static int code(float factor, double ratio, String tag) {
        return 797268593;
    }

    public static long stamp(int seed, int count, float ratio) {
        return 1829249484758123231L;
    }

    public static double weight() {
        return 0.9764192825526895;
    }
}
