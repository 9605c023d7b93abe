/*
 * User contract of the ad layer: the fetch calls report through Callback, and getMemberInfo
 * returns the member that is kept. requestLogin is only a renamed fetchUserInfoWithParam.
 */
package app.ads;

import org.json.JSONObject;

import ads.config.model.MemberInfo;

/**
 * The ad layer's user API: signs the user in with the server, keeps the member info and tells a
 * listener when the user changes.
 */
public interface SdkCoreApi {
    void logout();

    void notifyUserChanged(String userId, String token);

    void fetchUserInfoWithParam(String thirdParam, JSONObject param, Callback listener);

    void fetchUserInfo(String uid, Callback listener);

    MemberInfo getMemberInfo();

    void setUserChangeListener(UserChangeListener listener);

    void fetchCurrentUserInfo(Callback listener);

    /** Signs in with a phone number (or other third-party id) and the login payload. */
    default void requestLogin(String mobile, JSONObject payload, Callback callback) {
        // mobile becomes the third-party param as it is; the payload is passed on unchanged.
        fetchUserInfoWithParam(mobile, payload, callback);
    }

    /** Nothing in the app opens a mini program through the ad layer, so the launcher is not kept. */
    default void setMiniProgramLauncher(MiniProgramLauncher launcher) {
    }

    interface Callback {
        /**
         * Implementations may override either the onSuccess/onError pair or the
         * onLoginSuccess/onLoginFailed pair. The defaults send the first pair to the second, and
         * both end in no-ops.
         */
        default void onSuccess(MemberInfo memberInfo, String response) {
            onLoginSuccess(memberInfo, response);
        }

        default void onError(String message) {
            onLoginFailed(message);
        }

        default void onLoginSuccess(MemberInfo memberInfo, String response) {
        }

        default void onLoginFailed(String message) {
        }
    }

    interface UserChangeListener {
        void onUserChanged(String userId, String token);
    }

    interface MiniProgramLauncher {
        void launch(String userName, String path);
    }
}
