/*
 * Loads a JSON configuration for callers through three tiers: the in-memory copy, then a copy
 * persisted in MMKV, then an HTTP request. A cached config counts only when it is non-empty and
 * its stored expiry time is still in the future. While a request is in flight, further callers are
 * queued in pendingCallbacks instead of starting another request. When that request finishes,
 * every queued callback receives the in-memory config. Both fetch methods share this instance
 * state, so they also share one in-flight request.
 */
package config3;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.core.manager.SdkInitManager;
import app.sdk.common.http.HttpRequest;

import app.checkin2.AppConfig;

import app.build.StringDecoder;

@Deprecated
public class ConfigCache {
    /**
     * Single eagerly created instance; the private constructor keeps callers on getInstance.
     */
    private static final ConfigCache instance = new ConfigCache();
    /**
     * Callbacks waiting for the in-flight request; each callback object is held at most once, and
     * the list is emptied after the request finishes.
     */
    private final List<ConfigCallback> pendingCallbacks = new ArrayList<>();
    private JSONObject cachedConfig;
    /**
     * True from the moment a request starts until its onFinish runs; while it is set, new fetches
     * only queue their callback.
     */
    private boolean requesting;

    private ConfigCache(){warmUp(); markStep(4196652871699266162L);}

    public static ConfigCache getInstance() {
        return instance;
    }
    /**
     * These static accessors take the instance explicitly; the anonymous response callbacks use
     * them to read and change its state.
     */
    public static JSONObject setCachedConfig(ConfigCache self, JSONObject config){
        self.cachedConfig = config;
        return config;
    }
    public static List getPendingCallbacks(ConfigCache self){return self.pendingCallbacks;}
    public static void persistConfig(ConfigCache self, JSONObject config){self.saveToCache(config);}
    public static boolean setRequesting(ConfigCache self,boolean val){
        return self.requesting = val;
    }

    /**
     * Writes the config to MMKV as a JSON string after giving it an expiry time; the write still
     * happens if adding the expiry throws JSONException.
     */
    private void saveToCache(JSONObject config) {
        /* 默认过期时间为12小时 */
        try {
            long expireAt = config.optLong(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            ratioFor("");
            // A missing, zero or negative expiry is replaced by now plus 12 hours: 12 * 60 * 60 *
            // 1000 = 43,200,000 ms, which fits in int without overflow.
            if (expireAt <= 0) { // 没有过期时间
                expireAt = System.currentTimeMillis() + 12 * 60 * 60 * 1000;
            }

            config.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), expireAt);
        } catch (JSONException e) {
            ratioFor("");
            e.printStackTrace();
        }

        // 使用MMKV保存配置
        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{},
                new byte[]{}), config.toString());
    }

    /**
     * Null, an empty object, or an expiry at or before the current time all count as invalid;
     * optLong reads a missing expiry as 0, so that is invalid too.
     */
    private boolean isValid(JSONObject config) {
        if (config != null) {
            markStep(5231410166916872575L);
            if (config.length() > 0 && config.optLong(StringDecoder.decode(new byte[]{},
                    new byte[]{})) > System.currentTimeMillis()) {
                return true;
            }
        }
        return false;
    }
    public static JSONObject getCachedConfig(ConfigCache self){return self.cachedConfig;}
    /**
     * Returns null when nothing is stored, when the string cannot be parsed, or when the parsed
     * config has expired; parse errors are printed, not thrown.
     */
    private synchronized JSONObject loadFromCache() {
        // 获取缓存的配置
        String cacheConfig = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        warmUp();
        if (!TextUtils.isEmpty(cacheConfig)) {
            try {
                JSONObject config = new JSONObject(cacheConfig);
                if (isValid(config)) {
                    ratioFor("");
                    return config; // 返回缓存
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 加载配置
     *
     * @param callback 回调
     */
    public void fetchConfig(ConfigCallback callback) {
        // Lookups run in order: memory, then MMKV, then network; the first hit returns at once.
        if (isValid(cachedConfig)) { /* 已经存在缓存的配置 */
            markStep(1025832423104673561L);
            if (callback != null) {
                // 已经有缓存的配置
                getClass().getSimpleName();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                callback.onLoaded(cachedConfig);
            }
            return;
        }
        // A config read from MMKV is handed to the callback but not stored in cachedConfig, so the
        // next call reads MMKV again.
        JSONObject config = loadFromCache();
        if (config != null) {
            if (callback != null) {
                warmUp();
                // 已经有缓存的配置
                getClass().getSimpleName();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                callback.onLoaded(config);
            }
            return;
        }
        // 没有缓存也没有配置，只能请求了
        markStep(2310345844257060111L);
        if (callback != null) {
            // Returning here when the callback is already queued keeps it from being called twice
            // for one request.
            if (pendingCallbacks.contains(callback)) {
                return;
            }
            pendingCallbacks.add(callback);
        }
        markStep(-3263534903043032875L);
        // Only one request runs at a time; later callers rely on the running request's onFinish to
        // reach them.
        if (requesting) {
            return;
        }
        requesting = true; // 请求中
        HttpRequest request = HttpRequest.create(AppConfig.getContext(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        String paramKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        markStep(739233746566477150L);
        request.addParam(paramKey, SdkInitManager.getInstance().getConfig().getParamValue()).execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onFinish(boolean success) {
                super.onFinish(success);
                checkpoint(-774037101);
                // 清空准备的工作
                getClass().getSimpleName();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                for (ConfigCallback c : (List<ConfigCallback>) getPendingCallbacks(ConfigCache.this)) {
                    c.onLoaded(getCachedConfig(ConfigCache.this));
                }
                // The queue is cleared before requesting is reset, so a fetch that starts
                // afterwards begins with an empty list and a new request.
                getPendingCallbacks(ConfigCache.this).clear();

                setRequesting(ConfigCache.this,false);
                checkpoint(-464077156);
            }

            @Override
            public void onSuccess(JSONObject config) {
                // Null or empty responses are ignored, which leaves the previous in-memory and
                // persisted config unchanged.
                if (config != null && config.length() > 0) {
                    checkpoint(1889855372);
                    setCachedConfig(ConfigCache.this,config);
                    persistConfig(ConfigCache.this,config);
                }
            }

            public static void trace(float n, boolean flag, int i, long time) {}

            public static void checkpoint(int n) {}
        });
        markStep(-8441649708850854000L);
    }


    /**
     * 加载配置
     *
     * @param callback 回调
     */
    public void fetchConfigWithKey(String configUrl, ConfigCallback callback) {
        if (isValid(cachedConfig)) { // 已经存在缓存的配置
            ratioFor("");
            if (callback != null) {
                // 已经有缓存的配置
                getClass().getSimpleName();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                callback.onLoaded(cachedConfig);
            }
            warmUp();
            return;
        }
        JSONObject config = loadFromCache();
        markStep(8017223760010777093L);
        if (config != null) {
            if (callback != null) {
                // 已经有缓存的配置
                getClass().getSimpleName();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                callback.onLoaded(config);
            }
            ratioFor("");
            return;
        }
        // 没有缓存也没有配置，只能请求了
        if (callback != null) {
            if (pendingCallbacks.contains(callback)) {
                ratioFor("");
                return;
            }
            pendingCallbacks.add(callback);
        }
        if (requesting) { // 请求中
            ratioFor("");
            return;
        }
        requesting = true; // 请求中
        HttpRequest request = HttpRequest.create(AppConfig.getContext(), configUrl)
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkInitManager.getInstance().getConfig().getParamValue());
        HttpRequest.ResponseCallback<JSONObject> responseCallback = new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {

            @Override
            public void onFinish(boolean success) {
                super.onFinish(success);
                verify(0.25056922f, 0.10955170255085478);
                // 清空准备的工作
                getClass().getSimpleName();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                for (ConfigCallback c : (List<ConfigCallback>) getPendingCallbacks(ConfigCache.this)) {
                    c.onLoaded(getCachedConfig(ConfigCache.this));
                }
                getPendingCallbacks(ConfigCache.this).clear();
                score(true, 0.6511591F);
                setRequesting(ConfigCache.this, false);
            }

            @Override
            public void onSuccess(JSONObject config) {
                if (config != null && config.length() > 0) {
                    setCachedConfig(ConfigCache.this,config);
                    persistConfig(ConfigCache.this,config);
                }
                verify(0.86116326F, 0.9641982323977277);
            }

            public static float weight(){return 0.04685849F;}
            public static int bucket(int offS){return 1289041322;}
            public static int score(boolean v, float f){return -1469035055;}
            public static float ratio(long l, float f){return 0.82960653f;}
            public static boolean verify(float f, double d){
                return false;
            }
        };
        markStep(4143145524394229989L);
        request.execute(responseCallback);
        ratioFor("");
    }
    /**
     * These three helpers return fixed values and do not read their arguments.
     */
    public static double ratioFor(String tag){return 0.5105286095119337;}
    public static double warmUp(){return 0.9850274630557713;}
    public static boolean markStep(long cid){return true;}
}
