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
        String getTag();
        String getKey();
        /**
         * Class token for T, needed because the generic type is erased at runtime.
         */
        Class<T> getClazz();
        void onResponse(JSONObject response);
        void onExtResponse(JSONObject response);
        void onSuccess(T response);
        /**
         * Both onError overloads are deprecated; onErrorWithData carries the code, message and
         * error data.
         */
        @Deprecated
        void onError(String message);
        @Deprecated
        void onError(int code, String message);
        void onErrorWithData(int code, String message, JSONObject errorData);
        void onFinish(boolean isSuccess);
        boolean isCancelled();
        boolean isRetryable();
    }
}
