/*
 * Builds HTTP GET or POST requests, sends them, and turns JSON replies into typed results
 * delivered through the nested ResponseCallback. Callers set fields with the fluent setters and
 * then call execute. execute fills in a default base URL and an empty path, checks the joined URL,
 * hands the request details to the callback, and routes to get2 or post2. Those send through
 * OkHttp when enableOkHttp was called, and through AdManager2 otherwise. OkHttp replies reach the
 * callback on the main thread, where the raw body goes through status checking, model extraction
 * and user-info handling before success or error is reported.
 */
package app.sdk.common.http;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.Proxy;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

import app.rewards.net.model.UserInfo;

import app.util2.ThreadUtils2;
import app.util2.DeviceUtils2;

import app.ads.AdManager2;

import app.checkin2.AppConfig;
import app.checkin2.AppSession;

import app.ads2.AppEnv;

import listener.ResponseListener;

import app.build.StringDecoder;

import interceptor.ParamsInterceptor;

import vch.qqf.common.utils.QfqStringUtil;

public class HttpRequest {
    /**
     * Fixed at construction. execute uses it to choose get2 or post2, and it is copied into the
     * callback for the summary.
     */
    private final boolean isGetMethod;
    public String path;
    public JSONObject params;
    public String baseUrl;

    private String tag;
    private String modelKey;
    private OkHttpClient client;
    private boolean sharedClientEnabled;
    /**
     * Chooses the OkHttp path in get2 and post2, picks sharedClient in getHttpClient, and adds
     * ParamsInterceptor in createClient. Because clients are cached once built, it must be set
     * before the first request.
     */
    private boolean useOkHttp;

    private OkHttpClient sharedClient;

    public HttpRequest(boolean isGet) {
        this.isGetMethod = isGet;
    }

    /**
     * enqueue2 is reached only when useOkHttp is true, so on the shown paths sharedClient is the
     * client that carries requests.
     */
    private OkHttpClient getHttpClient() {
        if (!useOkHttp) {
            return getClient();
        } else {
            return getSharedClient();
        }
    }

    public static HttpRequest create() {
        return new HttpRequest(true);
    }

    public static HttpRequest create(Context context, String url) {
        HttpRequest req = new HttpRequest(true);
        req.setBaseUrl(url);
        return req;
    }

    /**
     * The constructor flag is the GET switch, so this factory builds a GET request while
     * createSync builds a POST request, whatever the names suggest.
     */
    public static HttpRequest createAsync(String baseUrl, String path) {
        HttpRequest req = new HttpRequest(true);
        req.setBaseUrl(baseUrl).setPath(path);
        return req;
    }

    public static HttpRequest createSync(String baseUrl, String path) {
        HttpRequest req = new HttpRequest(false);
        req.setBaseUrl(baseUrl).setPath(path);
        return req;
    }

    public static HttpRequest newSync() {
        return new HttpRequest(false);
    }

    private OkHttpClient getSharedClient() {
        if (sharedClient == null) {
            // The second null check inside the lock stops two threads using the same instance from
            // each building a client.
            synchronized (HttpRequest.class) {
                if (sharedClient == null) {
                    sharedClient = createClient();
                }
            }
        }
        return sharedClient;
    }

    private OkHttpClient getClient() {
        if (client == null) {
            synchronized (HttpRequest.class) {
                if (client == null) {
                    client = createClient();
                }
            }
        }
        return client;
    }

    /**
     * The parts are joined with no separator, so exactly one of them must supply the slash between
     * host and path. A failed match makes execute return without calling the callback.
     */
    private boolean isValidUrl() {
        String url = baseUrl + path;
        return Patterns.WEB_URL.matcher(url).matches();
    }

    // Rebuilds the URL with the params appended as query parameters
    private String buildUrl(String baseUrl, JSONObject params) {
        // Null or empty params return the URL unchanged, and no parsing happens.
        if (params != null && params.length() > 0) {
            HttpUrl parsedUrl = HttpUrl.parse(baseUrl);
            // A null result here reaches get2 as an empty URL, which it reports through onError.
            if (parsedUrl == null) return null;
            // Only the scheme, host, port and path segments are copied. A query already present in
            // the base is dropped, so a base ending in list?a=1 with params {b:2} becomes
            // list?b=2.
            HttpUrl.Builder builder = new HttpUrl.Builder()
                    .scheme(parsedUrl.scheme())
                    .host(parsedUrl.host())
                    .port(parsedUrl.port());
            for (String part : parsedUrl.pathSegments()) {
                builder.addPathSegment(part);
            }

            for (Iterator<String> it = params.keys(); it.hasNext(); ) {
                String key = it.next();
                Object value = params.opt(key);
                // Values are written with toString, so a nested JSON object or array is sent as
                // its JSON text.
                if (value != null) builder.addQueryParameter(key, value.toString());
            }

            return builder.build().toString();
        } else {
            return baseUrl;
        }
    }

    private OkHttpClient createClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);

        if (useOkHttp) {
            // Added only when useOkHttp is already true at build time, because later flag changes
            // never reach a cached client.
            builder.addInterceptor(new ParamsInterceptor());
        }

        Context context = AppEnv.getInstance().getContext();
        boolean isWhitelisted = DeviceUtils2.isInKnownList(context, AppEnv.getInstance().getPackageName());
        boolean isDebug = AppEnv.getInstance().isDebugMode();

        // When the package is not in the known list, system proxy settings are bypassed and
        // connections go direct.
        if (!isWhitelisted) {
            builder.proxy(Proxy.NO_PROXY);
        }

        // BODY level passes the full headers and bodies of each exchange to the lambda, which
        // skips empty messages.
        if (isDebug || isWhitelisted) {
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(message -> {
                if (!TextUtils.isEmpty(message)) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            });
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(httpLoggingInterceptor);
        }

        return builder.build();
    }

    public HttpRequest setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public HttpRequest setParams(JSONObject params) {
        this.params = params;
        return this;
    }

    public HttpRequest setPath(String path) {
        this.path = path;
        return this;
    }

    public HttpRequest setBaseUrl(String url) {
        this.baseUrl = url;
        return this;
    }

    /**
     * Creates params on first use, and putting the same key again replaces its value. A
     * JSONException, for example from a non-finite double, is printed and the chain continues.
     */
    public HttpRequest addParam(String key, Object value) {
        if (params == null) params = new JSONObject();
        try {
            params.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public HttpRequest setModelKey(String modelKey) {
        this.modelKey = modelKey;
        return this;
    }

    public HttpRequest enableOkHttp() {
        this.useOkHttp = true;
        return this;
    }

    public HttpRequest enableSharedClient() {
        sharedClientEnabled = true;
        return this;
    }

    public <T> void get2(final ResponseCallback<T> callback) {
        if (useOkHttp) {
            String fullUrl = buildUrl(baseUrl + path, params);
            // A URL that cannot be parsed is reported with code -1 and the joined URL,
            // synchronously on the caller's thread, and nothing is sent.
            if (TextUtils.isEmpty(fullUrl)) {
                String err = StringDecoder.decode(new byte[]{}, new byte[]{}) + baseUrl + path;
                if (callback != null) callback.onError(-1, err, null);
                return;
            }
            Request request = new Request.Builder().url(fullUrl).get().build();
            enqueue2(request, callback);
        } else {
            // Without OkHttp, the whole request, including params and callback handling, is handed
            // to AdManager2.
            AdManager2.getInstance().get(baseUrl, path, params, callback);
        }
    }

    public <T> void post2(final ResponseCallback<T> callback) {
        if (useOkHttp) {
            // The body is the params JSON text, or a fixed default when params is null. Unlike
            // get2, params are not added to the URL here.
            String json = params == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : params.toString();
            RequestBody body = RequestBody.create(MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{})), json);
            Request request = new Request.Builder().url(baseUrl + path).post(body).build();
            enqueue2(request, callback);
        } else {
            AdManager2.getInstance().post(baseUrl, path, params, callback);
        }
    }

    /**
     * The call is queued on OkHttp's background dispatcher, and every callback invocation is moved
     * to the main thread.
     */
    private void enqueue2(Request request, final ResponseCallback callback) {
        getHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                ThreadUtils2.runOnMainThread(() -> {
                    // Connection failures and cancellations reach the callback as code -1 with the
                    // exception's message.
                    if (callback != null) callback.onError(-1, e.getMessage(), null);
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (callback != null) {
                    if (response.isSuccessful()) {
                        ResponseBody body = response.body();
                        // The body is read here, off the main thread, because string() performs
                        // I/O and can be consumed only once.
                        String result = body != null ? body.string() : null;
                        ThreadUtils2.runOnMainThread(() -> callback.onSuccess(result));
                    } else {
                        String msg = response.message();
                        Response cacheResp = response.networkResponse();
                        // For non-2xx replies, the data text stays null when there is no network
                        // response or it has no body.
                        ResponseBody cacheBody = cacheResp == null ? null : cacheResp.body();
                        String result = cacheBody != null ? cacheBody.string() : null;
                        ThreadUtils2.runOnMainThread(() -> callback.onError(response.code(), msg, result));
                    }
                }
                // Closed after any body read, and closed even when no callback was supplied.
                response.close();
            }
        });
    }

    public <T> void execute(ResponseCallback<T> callback) {
        if (DeviceUtils2.isNullOrEmpty(this.baseUrl)) {
            // An empty base URL falls back to the configured base plus a fixed suffix.
            this.baseUrl = AppConfig.getBaseUrl() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (this.path == null) {
            this.path = "";
        }
        // When the URL fails the check, the caller receives neither onError nor onFinish.
        if (!isValidUrl()) return;
        // Setup happens before dispatch, so the model key, status key and summary data are ready
        // when the reply arrives.
        if (callback != null) {
            callback.setRequestBody(this.isGetMethod, this.baseUrl + this.path, this.params, this.modelKey, this.tag);
        }
        if (this.isGetMethod) {
            get2(callback);
        } else {
            post2(callback);
        }
    }

    /**
     * Exactly one of clazz or type is set, depending on the constructor, and handleModel chooses
     * its conversion from that.
     */
    public static abstract class ResponseCallback<T> implements ResponseListener {
        private String message;
        private JSONObject params;
        private String keyName4Model;
        private String keyName4Status;
        private String requestUrl;
        private boolean isGetMethod;
        private Class<T> clazz;
        private Type type;

        public ResponseCallback(Class<T> clazz) {
            this.clazz = clazz;
        }

        public ResponseCallback(Type type) {
            this.type = type;
        }

        public void onSuccess(T t) {
        }

        public void onError(String msg) {
        }

        public void onResponse(JSONObject response) {
        }

        public void onExtResponse(UserInfo user) {
        }

        public void onFinish(boolean success) {
        }

        /**
         * An empty model key or tag falls back to a fixed default key. The tag becomes the name of
         * the status field that handleStatusCode reads.
         */
        private void setRequestBody(boolean isGetMethod, String url, JSONObject params, String modelKey, String tag) {
            this.isGetMethod = isGetMethod;
            requestUrl = url;
            this.params = params;
            keyName4Model = TextUtils.isEmpty(modelKey) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : modelKey;
            keyName4Status = TextUtils.isEmpty(tag) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : tag;
        }

        public String getKeyName4Model() {
            return keyName4Model;
        }

        public String getKeyName4Status() {
            return keyName4Status;
        }

        @Override
        public void onSuccess(String responseBody) {
            try {
                // A non-JSON body throws here and is turned into onError(-1, ...).
                JSONObject json = new JSONObject(responseBody);
                // onResponse sees the raw JSON before the status check, so it also runs for
                // replies that are later reported as errors.
                onResponse(json);
                // A non-zero status throws QfqHttpException, which skips onSuccess(T) and delivers
                // the server message through onError.
                handleStatusCode(json);
                T t = handleModel(json);
                handleExt(json);
                onSuccess(t);
                onFinish(true);
                printResponse(true, responseBody);
            } catch (Exception e) {
                // Keeping the raw body in the message field lets printResponse add it as an extra
                // section on the failure path.
                this.message = responseBody;
                onError(-1, e.getMessage(), null);
            }
        }

        @Override
        public void onError(int code, String message, String data) {
            // onError(String) runs first, then onFinish(false). The summary prefers the response
            // data and falls back to the message.
            onError(message);
            onFinish(false);
            printResponse(false, !TextUtils.isEmpty(data) ? data : message);
        }

        /**
         * Runs only after the model has parsed. When the fixed key holds an object, it is stored
         * in AppSession as UserInfo before onExtResponse and onSuccess(T) run.
         */
        private void handleExt(JSONObject response) {
            JSONObject dataJson = response.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (dataJson != null) {
                UserInfo userInfo = QfqStringUtil.fromJson(dataJson.toString(), UserInfo.class);
                AppSession.getInstance().saveUserInfo(userInfo);
                onExtResponse(userInfo);
            }
        }

        private T handleModel(JSONObject response) {
            // Returns null when the key is missing, its value is null, or its text equals a fixed
            // sentinel string.
            if (response.has(getKeyName4Model())) {
                Object modelData = response.opt(getKeyName4Model());
                if (modelData != null && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(modelData.toString())) {
                    if (clazz != null) {
                        // JSONObject passes the raw value through and String uses its JSON text,
                        // so a value of {a:1} yields "{\"a\":1}". Any other class is converted
                        // from JSON.
                        return (clazz == JSONObject.class) ? (T) modelData :
                               (clazz == String.class) ? (T) modelData.toString() :
                               QfqStringUtil.fromJson(modelData.toString(), clazz);
                    } else {
                        // Used when the callback was built with a Type, such as a generic list
                        // type.
                        return QfqStringUtil.fromJson(modelData.toString(), type);
                    }
                }
            }
            return null;
        }

        /**
         * A fixed status key is checked first, and the tag-named key only when it is absent. A
         * missing key counts as success. A value that cannot be read as an int throws a
         * JSONException, which is swallowed, so it also counts as success.
         */
        private void handleStatusCode(JSONObject json) throws QfqHttpException {
            // This local variable shadows the message field. A thrown error message never comes
            // from the field.
            String message = "";
            try {
                boolean hasStatus = json.has(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (hasStatus) {
                    int code = json.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (code != 0) {
                        String errMsg = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        throw new QfqHttpException(errMsg);
                    }
                } else if (json.has(getKeyName4Status())) {
                    if (json.getInt(getKeyName4Status()) != 0) {
                        // The message is taken from one fixed key, falling back to a second key,
                        // and stays empty when neither key exists.
                        if (!json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                message = json.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        } else {
                            message = json.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        throw new QfqHttpException(message);
                    }
                }
            } catch (JSONException ignored) {
            }
        }

        // Assembles a request/response summary; the text is built but not output
        private void printResponse(boolean success, String responseData) {
            // The sections follow the callback's recorded request data: success flag, method, URL,
            // params and response data.
            String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
            StringBuilder logBuilder = new StringBuilder(tag);

            logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(success).append("\n");

            logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logBuilder.append(isGetMethod ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append("\n");

            logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(requestUrl).append("\n");

            logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(params).append("\n");

            logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(responseData).append("\n");

            logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

            // The message field is non-empty only after onSuccess(String) failed, so this section
            // appears only on that path.
            if (!TextUtils.isEmpty(message)) {
                logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(message)
                        .append("\n");
                logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            StringDecoder.decode(new byte[]{}, new byte[]{});
            logBuilder.toString();
        }
    }

    /**
     * Carries the server's error text from handleStatusCode to the catch in onSuccess(String),
     * where it becomes the onError message.
     */
    public static class QfqHttpException extends Exception {
        public QfqHttpException(String msg) {
            super(msg);
        }
    }
}
