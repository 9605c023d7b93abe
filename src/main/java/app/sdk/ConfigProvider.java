/*
 * Contract for a configuration plugin that fetches config and answers by id, by key, or as a whole
 * JSON object through one of two single-method callbacks. The defaults only map other names: the
 * JsonCallback ones go to refreshConfig, never to loadConfig, and the ones taking an int and a
 * StringCallback go to queryConfig.
 */
package app.sdk;

import org.json.JSONObject;

/**
 * 配置提供者接口
 */
public interface ConfigProvider extends Plugin {

    /**
     * 获取名称
     */
    @Override
    String getName();

    /**
     * 获取配置
     */
    void fetchConfig();

    /**
     * 查询配置
     */
    void queryConfig(int configId, ConfigProvider.StringCallback configCallback);

    /**
     * 加载配置
     */
    void loadConfig(ConfigProvider.JsonCallback callback);

    /**
     * 刷新配置
     */
    void refreshConfig(ConfigProvider.JsonCallback callback);

    /**
     * 根据key查询配置
     */
    void queryConfigByKey(String type, ConfigProvider.StringCallback configCallback);


    // The names callers ask by: JSON config comes from refreshConfig, a config by id from
    // queryConfig.
    default void fetch(JsonCallback callback) { refreshConfig(callback); }
    /**
     * Overloads the no-argument fetchConfig; the presence of the callback argument alone decides
     * which runs.
     */
    default void fetchConfig(JsonCallback callback) { refreshConfig(callback); }
    default void onConfig(JsonCallback callback) { refreshConfig(callback); }
    default void requestConfig(JsonCallback callback) { refreshConfig(callback); }
    default void fetch(int configId, StringCallback callback) { queryConfig(configId, callback); }
    default void fetchString(int configId, StringCallback callback) { queryConfig(configId, callback); }
    /**
     * JSON对象回调接口
     */
    interface JsonCallback {
        /**
         * Both callbacks name their method onResponse, so one class can implement both and receive
         * JSON and string responses as overloads.
         */
        void onResponse(JSONObject response);
    }

    /**
     * 字符串回调接口
     */
    interface StringCallback {
        void onResponse(String response);
    }
}
