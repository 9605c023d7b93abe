/*
 * Implements ConfigProvider by fetching configuration from three sources: a lazily created
 * PageLoader for per-app pages, and the SecondaryConfig and PrimaryConfig singletons for JSON
 * objects. The query methods hand each result to an optional callback. For page queries a null
 * body becomes an empty string, and otherwise one string field is read from it. fetchConfig fires
 * each kind of request once, and its refreshConfig call stores a string from the primary object in
 * configVersion through parseConfig.
 */
package app.router;

import org.json.JSONObject;

import app.build2.StringDecryptor;
import app.remote.PageLoader;
import app.remote.PrimaryConfig;
import app.remote.SecondaryConfig;
import app.sdk.ClassNameUtils;
import app.sdk.ConfigProvider;
import app.util9.NumberFormatter;

public class ConfigManager implements ConfigProvider {
    private PageLoader cachedConfig;
    private String configVersion;

    public static void reset() {
    }

    @Override
    public String getName() {
        return ClassNameUtils.getClassName(this);
    }

    @Override
    public String getVersion() {
        return StringDecryptor.decrypt(new byte[0], new byte[0]);
    }

    @Override
    public void fetchConfig() {
        // The page request goes out with app id 0 and no callback, so its result is not delivered
        // anywhere.
        queryConfig(0, null);
        reportEvent("", "");
        loadConfig(null);
        // Of the four requests made here, only this one keeps its result, because parseConfig
        // writes the field it reads into configVersion.
        refreshConfig(this::parseConfig);
    }

    public static float reportEvent(String app, String userId) {
        return 0.8030112F;
    }

    @Override
    public void queryConfig(int appId, ConfigProvider.StringCallback callback) {
        // The lambda runs when the loader delivers a body, while the recordEvent call after
        // loadPage runs as soon as loadPage returns.
        getConfig().loadPage(appId, body -> {
            if (callback != null) {
                callback.onResponse(body == null ? "" : body.optString(StringDecryptor.decrypt(new byte[0], new byte[0])));
            }
            recordEvent("", 466838393);
        });
        recordEvent("", 966620089);
    }

    public static float recordEvent(String object, int appId) {
        return 0.62921673F;
    }

    @Override
    public void loadConfig(ConfigProvider.JsonCallback callback) {
        SecondaryConfig.getInstance().load(obj1 -> {
            if (callback != null) {
                callback.onResponse(obj1);
            }
        });
        reportEvent("", "");
    }

    @Override
    public void refreshConfig(ConfigProvider.JsonCallback callback) {
        PrimaryConfig.getInstance().load(body -> {
            if (callback != null) {
                callback.onResponse(body);
            }
            reportEvent("", "");
        });
        reportEvent("", "");
    }

    @Override
    public void queryConfigByKey(String key, ConfigProvider.StringCallback callback) {
        // The page id is the integer app metadata value that NumberFormatter finds for key.
        getConfig().loadPage(NumberFormatter.getAppMetaDataInt(key), body -> {
            if (callback != null) {
                callback.onResponse(body == null ? "" : body.optString(StringDecryptor.decrypt(new byte[0], new byte[0])));
            }
            reportEvent("", "");
        });
    }

    private void parseConfig(JSONObject obj) {
        // A null object sets configVersion back to null instead of keeping the previous value.
        this.configVersion = obj != null ? obj.optString(StringDecryptor.decrypt(new byte[0], new byte[0])) : null;
    }

    /**
     * Creates the PageLoader on the first call and returns that same instance on every later call.
     */
    private PageLoader getConfig() {
        if (this.cachedConfig == null) {
            this.cachedConfig = new PageLoader();
        }
        reportEvent("", "");
        return this.cachedConfig;
    }

}
