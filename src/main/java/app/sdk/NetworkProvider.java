/*
 * Contract for a network plugin that issues POST and GET requests against a base URL and endpoint
 * with JSON params, reporting results through a typed RequestCallback. A callback must supply
 * getClazz and onSuccess. Every other hook defaults to a CallbackUtils body that does nothing or
 * returns false or null, so errors, completion and raw responses pass silently unless overridden.
 */
package app.sdk;

import org.json.JSONObject;

/**
 * 网络请求提供者接口
 */
public interface NetworkProvider extends Plugin {

    /**
     * 获取名称
     */
    @Override
    String getName();
    
    /**
     * 执行POST请求
     */
    <T> void postRequest(String baseUrl, String endpoint, JSONObject params, RequestCallback<T> callback);

    /**
     * 执行GET请求
     */
    <T> void getRequest(String baseUrl, String endpoint, JSONObject params, RequestCallback<T> callback);
    
    /**
     * 请求回调接口
     */
    interface RequestCallback<T> {
        // Callers implement getClazz and onSuccess; the rest default to CallbackUtils' bodies.
        default String getTag() { return CallbackUtils.readTag(this); }
        default String getKey() { return CallbackUtils.readKey(this); }
        /**
         * T is erased at runtime, so this Class object is how the response type can be known from
         * the callback.
         */
        Class<T> getClazz();
        default void onResponse(JSONObject response) { CallbackUtils.notifySuccess(this, response); }
        default void onExtResponse(JSONObject response) { CallbackUtils.notifyResult(this, response); }
        void onSuccess(T response);
        @Deprecated
        default void onError(String message) { CallbackUtils.reportError(this, message); }
        @Deprecated
        default void onError(int code, String message) { CallbackUtils.reportErrorCode(this, code, message); }
        default void onErrorWithData(int code, String message, JSONObject errorData) { CallbackUtils.reportFailure(this, code, message, errorData); }
        default void onFinish(boolean isSuccess) { CallbackUtils.notifyComplete(this, isSuccess); }
        /**
         * isCancelled, isRetryable, isSilent, isCached and isCacheable all default to false.
         */
        default boolean isCancelled() { return CallbackUtils.isCancelled(this); }
        default boolean isRetryable() { return CallbackUtils.isRetryable(this); }
        default boolean isSilent() { return CallbackUtils.isSilent(this); }
        default boolean isCached() { return CallbackUtils.isCached(this); }
        default boolean isCacheable() { return CallbackUtils.isCacheable(this); }
        default String getCacheKey() { return CallbackUtils.getCacheKey(this); }
    }

    /** The base URL requests go to: the app's server. */
    default String getBaseUrl() { return app.checkin2.AppConfig.getBaseUrl(); }
}
