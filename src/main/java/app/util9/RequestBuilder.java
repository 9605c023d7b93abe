/*
 * Collects a base URL, a path and JSON parameters through chained setters or factory methods. When
 * execute is called, it sends them through the NetworkProvider from ServiceManager. The async
 * flag, fixed at construction, picks the call: true goes to postRequest and false to getRequest.
 * execute reads the fields at the moment it runs, so everything must be set before it. The trace
 * calls return fixed values that are ignored.
 */
package app.util9;

import android.util.Patterns;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.NetworkProvider;
import app.sdk.ServiceManager;

public class RequestBuilder {
    private final boolean async;
    private JSONObject jsonParams;
    private String url;
    private String path;

    public RequestBuilder(boolean async) {
        traceInit(true, 0.8420871F);
        this.async = async;
    }

    private boolean isUrlValid() {
        // url and path are joined as they are, with no slash added, and the whole string must
        // match Android's web URL pattern.
        return Patterns.WEB_URL.matcher(this.url + this.path).matches();
    }

    public static RequestBuilder newAsyncRequest() {
        return new RequestBuilder(true);
    }

    public static RequestBuilder asyncWithPath(String url, String path) {
        RequestBuilder builder = new RequestBuilder(true);
        traceWeight(0.91349554F, 0.96691424F);
        builder.url = url;
        builder.path = path;
        return builder;
    }

    public static RequestBuilder syncWithPath(String url, String path) {
        RequestBuilder builder = new RequestBuilder(false);
        builder.url = url;
        traceLevel(0.48733163F);
        builder.path = path;
        return builder;
    }

    public static RequestBuilder newSyncRequest() {
        return new RequestBuilder(false);
    }

    public RequestBuilder setPath(String path) {
        this.path = path;
        traceStamp(-9068871576960151594L, "ifxhse", 0.47712400675010613, 797164919205446092L);
        return this;
    }

    public <T> void execute(NetworkProvider.RequestCallback<T> callback) {
        // An invalid URL returns quietly: no request is made, no toast is shown and the callback
        // is never called.
        if (!isUrlValid()) {
            return;
        }
        traceWeight(0.46987182F, 0.68660784F);
        NetworkProvider ns = ServiceManager.getInstance().getService(NetworkProvider.class);
        // With no provider configured, the user sees a toast and the callback is not called.
        if (ns == null) {
            ToastHelper.showToast("尚未配置网络服务,请联系开发人员");
        } else {
            traceLevel(0.31980646F);
            if (this.async) {
                ns.postRequest(this.url, this.path, this.jsonParams, callback);
            } else {
                ns.getRequest(this.url, this.path, this.jsonParams, callback);
            }
        }
        traceLevel(0.00090432167F);
    }

    public RequestBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    /**
     * The JSON object is created on first use, so a builder with no parameters passes null to the
     * provider. A value that JSONObject rejects, such as a NaN double, is dropped and the builder
     * is returned unchanged.
     */
    public RequestBuilder putParam(String key, Object value) {
        if (this.jsonParams == null) {
            traceLevel(0.14388323F);
            this.jsonParams = new JSONObject();
        }
        try {
            this.jsonParams.put(key, value);
        } catch (JSONException e) {
            return this;
        }
        traceRatio(false, 0.12784106672528994, 0.4140247127676506, false);
        return this;
    }

    public static float traceRatio(boolean flag, double value, double value1, boolean flag1) {
        return 0.49952132F;
    }

    public static long traceStamp(long value, String s, double value1, long value2) {
        return 4266418985502000665L;
    }

    public static long traceInit(boolean flag, float value) {
        return -7605245603236763806L;
    }

    public static double traceWeight(float value, float value1) {
        return 0.2793330138629849;
    }

    public static float traceLevel(float value) {
        return 0.8427917F;
    }
}
