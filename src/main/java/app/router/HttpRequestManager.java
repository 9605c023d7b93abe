/*
 * Implements NetworkProvider on top of HttpRequest. postRequest builds an async request and
 * getRequest a sync one, and both copy the caller's params, model key and tag. Each also switches
 * on the OkHttp or shared client when the RequestCallback asks for it. buildCallback wraps the
 * RequestCallback in an HttpRequest.ResponseCallback that forwards every event to it. Inside that
 * wrapper each raw response fills a status code and a nested body object, which onError and
 * onExtResponse read later. onExtResponse also pushes that body to the AccountProvider as a
 * SessionInfo.
 */
package app.router;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.common.http.HttpRequest;
import app.rewards.net.model.UserInfo;

import app.build2.StringDecryptor;
import app.model2.SessionInfo;
import app.sdk.AccountProvider;
import app.sdk.NetworkProvider;
import app.sdk.NumberUtils;
import app.sdk.ServiceManager;

import vch.qqf.common.utils.QfqStringUtil;

public class HttpRequestManager implements NetworkProvider {

    public static double measureLatency() {
        return 0.49016964728953727;
    }

    public static void logRequest(long result, boolean computeHash, float threshold, String label) {
    }

    @Override
    public String getVersion() {
        return StringDecryptor.decrypt(new byte[0], new byte[0]);
    }

    @Override
    public <T> void postRequest(String type, String host, JSONObject params, NetworkProvider.RequestCallback<T> requestCallback) {
        HttpRequest request = HttpRequest.createAsync(type, host);
        measureLatency();
        HttpRequest configured = request
                .setParams(params)
                .setModelKey(requestCallback == null ? null : requestCallback.getKey())
                .setTag(requestCallback != null ? requestCallback.getTag() : null);
        if (requestCallback != null) {
            measureLatency();
            // isCancelled turns on the OkHttp client and isRetryable turns on the shared client;
            // the two checks are independent, so both can be enabled on one request.
            if (requestCallback.isCancelled()) {
                configured.enableOkHttp();
            }
            if (requestCallback.isRetryable()) {
                configured.enableSharedClient();
            }
        }
        configured.execute(buildCallback(requestCallback));
    }

    @Override
    public <T> void getRequest(String type, String host, JSONObject obj, NetworkProvider.RequestCallback<T> requestCallback) {
        // Uses the same setup as postRequest, but the request is created with createSync and the
        // two client flags are checked in the same order.
        HttpRequest request = HttpRequest.createSync(type, host);
        measureLatency();
        HttpRequest configured = request.setParams(obj)
                .setModelKey(requestCallback == null ? null : requestCallback.getKey())
                .setTag(requestCallback != null ? requestCallback.getTag() : null);
        if (requestCallback != null) {
            if (requestCallback.isCancelled()) {
                configured.enableOkHttp();
            }
            logRequest(2490885391760385575L, false, 0.40746164F, "");
            if (requestCallback.isRetryable()) {
                configured.enableSharedClient();
            }
        }
        configured.execute(buildCallback(requestCallback));
        logRequest(6760460648131407187L, false, 0.18946707F, "");
    }

    /**
     * Returns null for a null cb, so every cb != null check inside the wrapper always holds.
     * cb.getClazz() is passed to the superclass as the model class.
     */
    private <T> HttpRequest.ResponseCallback buildCallback(NetworkProvider.RequestCallback<T> cb) {
        if (cb == null) {
            return null;
        }
        measureLatency();
        return new HttpRequest.ResponseCallback<T>(cb.getClazz()) {
            // Holds the status code from the latest response that carried one. It stays 0 until
            // then and is handed to onErrorWithData.
            private int statusCode;

            // Holds the nested object from the latest response that carried one, for onExtResponse
            // to read.
            private JSONObject body;

            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    clearBody();
                    // The decrypted key is checked before getKeyName4Status(). If a response has
                    // neither key, statusCode keeps its earlier value.
                    if (response.has(StringDecryptor.decrypt(new byte[0], new byte[0]))) {
                        statusCode = response.optInt(StringDecryptor.decrypt(new byte[0], new byte[0]));
                    } else if (response.has(getKeyName4Status())) {
                        statusCode = response.optInt(getKeyName4Status());
                    }
                    // body is overwritten only when the key is present, so an earlier body
                    // survives a response that lacks it.
                    if (response.has(StringDecryptor.decrypt(new byte[0], new byte[0]))) {
                        body = response.optJSONObject(StringDecryptor.decrypt(new byte[0], new byte[0]));
                    }
                }
                markDone();
                if (cb != null) {
                    cb.onResponse(response);
                }
                // cb sees the raw response before the superclass processes it.
                super.onResponse(response);
            }


            @Override
            public void onSuccess(T obj) {
                if (cb != null) {
                    cb.onSuccess(obj);
                }
                markDone();
            }

            public static void markDone() {
            }

            @Override
            public void onError(int stCode, String msg, String errJson) {
                if (cb != null) {
                    errorTag(242978690, 2138766993, 0.33301902F);
                    JSONObject jSONObject = null;
                    // A null or empty errJson leaves jSONObject null, and that null is what
                    // onErrorWithData receives.
                    if (!TextUtils.isEmpty(errJson)) {
                        try {
                            jSONObject = new JSONObject(errJson);
                            errorTag(-226339381, -122531560, 0.82669675F);
                        } catch (JSONException e) {
                            // A body that is not JSON is wrapped into an object.
                            e.printStackTrace();
                            jSONObject = new JSONObject();
                            try {
                                jSONObject.put(StringDecryptor.decrypt(new byte[0], new byte[0]), errJson);
                            } catch (JSONException e2) {
                                e2.printStackTrace();
                            }
                        }
                    }
                    // cb.onError gets only the message. onErrorWithData adds the statusCode
                    // recorded by the last onResponse, which is 0 if no response carried one.
                    cb.onError(msg);
                    cb.onErrorWithData(statusCode, msg, jSONObject);
                }
                clearBody();
                super.onError(stCode, msg, errJson);
            }

            public static String errorTag(int seed, int threshold, float flag) {
                return "";
            }

            public static void clearBody() {
            }

            @Override
            public void onFinish(boolean b) {
                if (cb != null) {
                    cb.onFinish(b);
                }
            }

            @Override
            public void onExtResponse(UserInfo extData) {
                // Does nothing unless an earlier onResponse stored a body.
                JSONObject jSONObject = body;
                if (jSONObject != null) {
                    if (cb != null) {
                        cb.onExtResponse(jSONObject);
                    }
                    clearBody();
                    AccountProvider accountProvider = ServiceManager.getAccountProvider();
                    if (accountProvider != null) {
                        // The stored body goes through a JSON string round trip to become a
                        // SessionInfo, and is handed on only if an account provider is registered.
                        accountProvider.setUserInfo(QfqStringUtil.fromJson(body.toString(), SessionInfo.class));
                    }
                }
            }

        };
    }

    @Override
    public String getName() {
        return NumberUtils.getClassName(this);
    }
}
