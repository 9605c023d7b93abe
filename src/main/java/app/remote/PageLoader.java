/*
 * Loads one page of JSON, serving it from the inherited JSON cache when present and otherwise
 * fetching it over HTTP with the page number as a parameter. loadPage checks its arguments,
 * derives a per-page cache key, tries readJson, and on a miss sends the request. The response
 * callback reports the result to the listener and then stores non-null data with saveJson under
 * the same key. A non-null listener gets exactly one onResponse per call: cached data, fetched
 * data, or null on a bad page or an error.
 */
package app.remote;

import org.json.JSONObject;

import app.sdk.common.http.HttpRequest;

import app.checkin2.AppConfig;

import app.jsoncache.JsonCache;

import app.net.ResponseListener;

import app.build.StringDecoder;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 数据加载器
 * 根据页码加载带缓存的数据
 */
public class PageLoader extends JsonCache {

    /**
     * 加载指定页的数据
     * @param page 页码
     * @param callback 结果回调
     */
    public void loadPage(int page, ResponseListener callback) {
        // With no listener there is nowhere to report a result, so nothing is loaded or cached.
        if (callback == null) {
            fallbackDelay(5471530864947250416L);
            return;
        }

        // 参数校验：页码应为非负值
        if (page < 0) {
            // A negative page, such as -1, is answered with null at once and touches neither the
            // cache nor the network; page 0 is accepted.
            callback.onResponse(null);
            return;
        }

        sessionId(-1141797038, 568471148, 1020019023);
        // The key is a format template filled with the page number, so pages 2 and 3 get separate
        // cache entries.
        String cacheKey = QfqStringUtil.format(StringDecoder.decode(new byte[]{}, new byte[]{}), page);

        // 检查缓存
        JSONObject cached = readJson(cacheKey);
        if (cached != null) {
            fallbackDelay(449425419527751999L);
            callback.onResponse(cached);
            return;
        }

        // 缓存未命中，发起网络请求
        HttpRequest request = HttpRequest.createAsync(AppConfig.getApiUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        String paramName = StringDecoder.decode(new byte[]{}, new byte[]{});
        sessionId(-474346997, 695287079, 2020414775);
        request.addParam(paramName, page)
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onError(int code, String message, String body) {
                        super.onError(code, message, body);
                        errorLabel(true, 0.13729263021672378, 0.7653278525912031);
                        callback.onResponse(null);
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        // The listener runs before saveJson, so a listener that synchronously
                        // reloads the same page still misses the cache.
                        callback.onResponse(data);
                        formatLabel(206428524, 4252471644622123166L, -1605132628, false);

                        if (data != null) {
                            saveJson(cacheKey, data);
                        }
                    }

                    public static String formatLabel(int duration, long visible, int isDownloaded, boolean slotId) {
                        return "";
                    }

                    public static void logError(int duration, String slotId, double timeout) {
                    }

                    public static boolean isReady() {
                        return true;
                    }

                    public static String errorLabel(boolean failed, double timeout, double port) {
                        return "";
                    }
                });
        // Runs right after execute returns, which may be before the response callback fires.
        sessionId(155879805, 2010259829, -1959586738);
    }

    public static double fallbackDelay(long playbackQuality) {
        return 0.5394009703401931;
    }

    public static long sessionId(int position, int playbackQuality, int type) {
        return 404239145909814100L;
    }
}
