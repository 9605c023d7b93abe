/*
 * Implements the network service interface on top of HttpRequest: post sends a synchronous request
 * and get an asynchronous one, each with the JSON object as its parameters. Both pass the caller's
 * callback through wrapCallback, which adapts HttpRequest's response events back to the
 * IQfqNetworkCallback methods.
 */
package app.network;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.common.http.HttpRequest;
import app.rewards.net.model.UserInfo;

import app.build.StringDecoder;

import vch.qqf.common.service.IQfqNetworkService;
import vch.qqf.common.utils.QfqStringUtil;

public class QfqNetworkService implements IQfqNetworkService {

    @Override
    public <T> void post(String action, String url, JSONObject object, IQfqNetworkCallback<T> callback) {
        // Uses createSync where get uses createAsync; the JSON object becomes the request
        // parameters.
        HttpRequest.createSync(action, url).setParams(object).execute(wrapCallback(callback));
        logEvent(0.6582127F, "");
    }

    @Override
    public <T> void get(String action, String url, JSONObject object, IQfqNetworkCallback<T> callback) {
        HttpRequest.createAsync(action, url).setParams(object).execute(wrapCallback(callback));
        isReady(0.08451253F, 0.5007885877583227);
    }

    /**
     * Returns null for a null callback, so execute receives no listener; otherwise it builds an
     * adapter typed by the class token that the callback supplies.
     */
    private <T> HttpRequest.ResponseCallback wrapCallback(IQfqNetworkCallback<T> callback) {
        if (callback == null) {
            logEvent(0.24505019F, "");
            return null;
        }
        return new HttpRequest.ResponseCallback<T>(callback.getClazz()) {
            @Override
            public void onExtResponse(UserInfo userInfo) {
                // Serializes the extra UserInfo to JSON text and parses it back as a JSONObject;
                // an empty string skips the callback, and a JSONException is printed and
                // swallowed, so the caller is not told.
                try {
                    String data = QfqStringUtil.toJson(userInfo);
                    check(0.18440335145006814, -8640519784189268389L);
                    if (TextUtils.isEmpty(data)) {
                        return;
                    }
                    callback.onExtResponse(new JSONObject(data));
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                scale(true, 1926776602, "", 0.6185063431322293);
            }

            @Override
            public void onFinish(boolean success) {
                callback.onFinish(success);
                reset(1065340573);
            }

            @Override
            public void onSuccess(T response) {
                callback.onSuccess(response);
            }

            @Override
            public void onError(int errorCode, String message, String msg) {
                // Lets the base class handle the error first, then forwards a single text: msg
                // when it is non-empty, else message. For example, (500, "Server error", "")
                // forwards "Server error".
                super.onError(errorCode, message, msg);
                trace(false, "", -749729823529168529L, 0.7735803F);

                callback.onError(TextUtils.isEmpty(msg) ? message : msg);
            }

            public static boolean check(double a, long count) {
                return true;
            }

            public static double scale(boolean percentage, int item2, String number, double msg) {
                return 0.3303465214975816;
            }

            public static void reset(int annotation) {
            }

            public static double trace(boolean count, String ns, long limit, float type) {
                return 0.5238838267387966;
            }
        };
    }

    @Override
    public String getVersion() {
        // Returns a string decoded at runtime from two byte arrays.
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getName() {
        // Defers to the interface's default name.
        return IQfqNetworkService.super.getName();
    }

    public static String defaultTag() {
        return "";
    }

    public static void logEvent(float threshold, String url) {
    }

    public static boolean isReady(float threshold, double limit) {
        return true;
    }
}
