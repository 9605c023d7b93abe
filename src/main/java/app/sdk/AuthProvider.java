package app.sdk;

import android.app.Activity;

import java.util.Map;

import org.json.JSONObject;

/**
 * 授权提供者接口
 */
public interface AuthProvider extends Plugin {
    /**
     * 支付宝授权类型
     */
    String ALIPAY = "alipay";
    /**
     * 微信授权类型
     */
    String WECHAT = "wechat";
    /**
     * 小程序授权类型
     */
    String XCX = "xcx";

    /**
     * 获取名称
     */
    @Override
    String getName();

    /**
     * 执行授权
     */
    void authorize(Activity activity, String authType, JSONObject params, Map<String, String> extras, AuthResultCallback callback);

    /**
     * 检查授权状态
     */
    void checkAuth(Activity activity, int configId, AuthStatusCallback callback);

    /**
     * 绑定账户
     */
    void bindAccount(Activity activity, String openId, AuthStatusCallback callback);

    /**
     * 解绑账户
     */
    void unbindAccount(Activity activity, String openId, String token, AuthStatusCallback callback);

    // The names callers ask by: a platform login is bindAccount's flow, a login or verify by
    // mode (1, 2, 3, 10) is checkAuth's.
    default void loginWithCallback(Activity activity, String platform, AuthStatusCallback callback) { bindAccount(activity, platform, callback); }
    default void loginWithMode(Activity activity, int mode, AuthStatusCallback callback) { checkAuth(activity, mode, callback); }
    default void startVerify(Activity activity, int source, AuthStatusCallback callback) { checkAuth(activity, source, callback); }

    /**
     * 授权结果回调接口
     */
    interface AuthResultCallback {
        /**
         * 授权结果回调
         *
         * @param success 是否成功
         */
        void onAuthResult(boolean success, String code, String message);
    }

    /**
     * 授权状态回调接口
     */
    interface AuthStatusCallback {
        /**
         * 授权状态回调
         */
        void onAuthStatus(boolean isAuthorized, String authDetails);
    }

}
