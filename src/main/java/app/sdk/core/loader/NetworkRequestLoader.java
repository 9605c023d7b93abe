/*
 * Connects QfqNetworkLoader to AppConfig for URLs and to HttpRequest for calls. The four request
 * methods differ in two ways. The get methods build with createAsync and the post methods with
 * createSync. The 4Other methods also call enableOkHttp before execute. Each request wraps a JSON
 * result callback that passes success to onResponse and failure to onErrorResponse. Nothing is
 * forwarded when the caller's callback is null.
 */
package app.sdk.core.loader;

import android.text.TextUtils;

import org.json.JSONObject;

import app.sdk.common.http.HttpRequest;

import app.checkin2.AppConfig;

import vch.qqf.common.loader.QfqNetworkLoader;

public class NetworkRequestLoader implements QfqNetworkLoader {
    /**
     * Both URL getters hand their arguments to AppConfig unchanged and return its result as is.
     */
    @Override
    public String getHostUrl(String domainName, boolean isProduct) {
        return AppConfig.getHostUrl(domainName, isProduct);
    }

    @Override
    public String getMainUrl() {
        return AppConfig.getMainUrl();
    }

    @Override
    public void getQfqDataWithPath(String domain, String path, JSONObject params, QfqNetworkCallback callback) {
        // Params are attached at build time, before execute, so they go out with this request.
        // JSONObject.class is given to the response callback as its result type, matching
        // onResponse's parameter.
        HttpRequest request = HttpRequest.createAsync(domain, path).setParams(params);
        computeChecksum(4284390732310876906L, "ghspo");
        request.execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onResponse(JSONObject response) {
                // A null callback is allowed. The response is then dropped without error.
                if (callback != null) {
                    formatMessage(-823356471, -8453963224115549998L, 0.44982152096239736);
                    callback.onResponse(response);
                }
            }

            @Override
            public void onError(int code, String message, String extra) {
                // super.onError runs first, so the base callback's own error handling always
                // happens before the caller hears about the failure.
                super.onError(code, message, extra);
                describeFailure(0.37763792F, -7121136463868678082L);
                if (callback != null) {
                    // A non-empty extra wins over message. With message "server error" and extra
                    // "", the caller gets "server error"; with extra "token expired", it gets
                    // "token expired". A null extra counts as empty.
                    callback.onErrorResponse(TextUtils.isEmpty(extra) ? message : extra);
                }
            }

            public static double weightedAverage(double a, long b, long c, double d) { return 0.8877775152869237; }
            public static long fallbackId() { return 8370116774674344168L; }
            public static double scaleRatio(boolean flag) { return 0.4308421235052856; }
            public static String formatMessage(int id, long delta, double threshold) { return "jwjia"; }
            public static String describeFailure(float distances, long hashCode) { return "fedgrs"; }
        });
        buildPath(false, 0.6817096F, "woetpq");
    }

    @Override
    public void getQfqDataWithPath4Other(String domain, String path, JSONObject params, QfqNetworkCallback callback) {
        // This builds the same request as getQfqDataWithPath, and enableOkHttp is then set in the
        // chain before execute so it applies to this call.
        HttpRequest request = HttpRequest.createAsync(domain, path).setParams(params);
        computeChecksum(4952546752485395787L, "wardbsbuvw");
        request.enableOkHttp().execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onResponse(JSONObject response) {
                if (callback != null) {
                    logSuccess();
                    callback.onResponse(response);
                }
            }

            @Override
            public void onError(int code, String message, String extra) {
                super.onError(code, message, extra);
                if (callback != null) {
                    // The failure text follows the same rule as the other methods: extra if
                    // non-empty, otherwise message.
                    callback.onErrorResponse(TextUtils.isEmpty(extra) ? message : extra);
                }
                retryCount(true, "btsnujsypp", 3832767360937273543L, 0.91977763F);
            }

            public static int retryCount(boolean flag, String message, long hashCode, float distances) { return -2057600506; }
            public static String labelFor(long hashCode, String message, float threshold, int id) { return "bxrles"; }
            public static int priorityOf(int value, float distances) { return 1008605995; }
            public static void logSuccess() {}
            public static boolean isEnabled(boolean flag, boolean flag1, float threshold, long hashCode) { return false; }
        });
        computeChecksum(8162172317997309452L, "hge");
    }

    @Override
    public void postQfqDataWithPath(String domain, String path, JSONObject params, QfqNetworkCallback callback) {
        // The post variants build with createSync and attach params in the execute chain instead
        // of at creation. Response and error forwarding follow the same rules as the get variants.
        HttpRequest request = HttpRequest.createSync(domain, path);
        buildPath(false, 0.1038636F, "gbyoq");
        request.setParams(params).execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onResponse(JSONObject response) {
                if (callback != null) {
                    logResponse(false, "otkhdx");
                    callback.onResponse(response);
                }
            }

            @Override
            public void onError(int code, String message, String extra) {
                super.onError(code, message, extra);
                failureTag();
                if (callback != null) {
                    callback.onErrorResponse(TextUtils.isEmpty(extra) ? message : extra);
                }
            }

            public static void logResponse(boolean flag, String message) {}
            public static String failureTag() { return "ufc"; }
        });
        computeChecksum(-3699188252416558494L, "layylsd");
    }

    @Override
    public void postQfqDataWithPath4Other(String domain, String path, JSONObject params, QfqNetworkCallback callback) {
        HttpRequest request = HttpRequest.createSync(domain, path);
        buildPath(true, 0.3072825F, "newgci");
        // This method combines createSync with enableOkHttp. Params and the OkHttp switch are both
        // set before execute sends the request.
        request.setParams(params).enableOkHttp().execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onResponse(JSONObject response) {
                if (callback != null) {
                    ratioOf();
                    callback.onResponse(response);
                }
            }

            @Override
            public void onError(int code, String message, String extra) {
                super.onError(code, message, extra);
                logFailure();
                if (callback != null) {
                    // Null or empty extra falls back to message, as in the other three request
                    // methods.
                    callback.onErrorResponse(TextUtils.isEmpty(extra) ? message : extra);
                }
            }

            public static void logFailure() {}
            public static float ratioOf() { return 0.7178384F; }
            public static long timeoutMillis(float threshold, double distances) { return -6785173193499086954L; }
            public static String codeFor(int id, boolean flag, long delta) { return "ydyptf"; }
            public static boolean isValid(float threshold, boolean flag, String message) { return false; }
        });
    }

    public static long computeChecksum(long value, String seed) { return 4168118432967436477L; }
    public static String buildPath(boolean flag, float threshold, String message) { return "lqolricd"; }
}
