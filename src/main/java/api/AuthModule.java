/*
 * Each default override below wraps the caller's AuthResultCallback or AuthStatusCallback in a
 * method reference of the module's own callback type and hands it to the matching abstract
 * overload. An implementation therefore writes only the four abstract methods. A null callback
 * stays null instead of becoming a wrapper, so implementations must allow a null callback.
 */
package api;

import android.app.Activity;

import java.util.Map;

import org.json.JSONObject;

import app.sdk.AuthProvider;

/**
 * The account and pay module as its implementation (AuthHandler) writes it: the four
 * AuthProvider operations with its own callback types. Calls made through AuthProvider reach
 * them with the caller's callback handed on.
 */
public interface AuthModule extends AuthProvider {

    /**
     * One success flag and a message; checkAuth, bindAccount and unbindAccount report through it.
     */
    interface Callback {
        void onResult(boolean success, String message);
    }

    /**
     * Adds a result code between the success flag and the message; only authorize uses it.
     */
    interface PayCallback {
        void onResult(boolean success, String code, String message);
    }

    void authorize(Activity activity, String authType, JSONObject params, Map<String, String> extras, PayCallback callback);

    void checkAuth(Activity activity, int configId, Callback callback);

    void bindAccount(Activity activity, String openId, Callback callback);

    void unbindAccount(Activity activity, String openId, String token, Callback callback);

    @Override
    default void authorize(Activity activity, String authType, JSONObject params, Map<String, String> extras, AuthResultCallback callback) {
        // The cast selects the PayCallback overload, so the call reaches the abstract method and
        // not this default one again.
        authorize(activity, authType, params, extras, callback == null ? null : (PayCallback) callback::onAuthResult);
    }

    @Override
    default void checkAuth(Activity activity, int configId, AuthStatusCallback callback) {
        // The same null-or-wrap step as authorize, here adapting onAuthStatus to Callback; bind
        // and unbind below do the same.
        checkAuth(activity, configId, callback == null ? null : (Callback) callback::onAuthStatus);
    }

    @Override
    default void bindAccount(Activity activity, String openId, AuthStatusCallback callback) {
        bindAccount(activity, openId, callback == null ? null : (Callback) callback::onAuthStatus);
    }

    @Override
    default void unbindAccount(Activity activity, String openId, String token, AuthStatusCallback callback) {
        unbindAccount(activity, openId, token, callback == null ? null : (Callback) callback::onAuthStatus);
    }
}
