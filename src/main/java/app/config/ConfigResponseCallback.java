/*
 * Mutable holder filled by chained setters, each returning this so a whole config can be built in
 * one expression. Getters hand values back unchanged; fields never set stay null or false.
 */
package app.config;

import org.json.JSONObject;

/**
 * The SDK config the application hands to ServiceManager at start (BaseSplashApplication
 * initConfigModule): its ids, token, switches and the config JSON.
 */
public class ConfigResponseCallback {
    private String channel;
    private String appId;
    private String token;
    private boolean reportEnabled;
    private boolean visible;
    private JSONObject configJson;
    private String deviceId;

    /**
     * Every setter overwrites without checks, so the last call wins and null is stored as given.
     */
    public ConfigResponseCallback setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public ConfigResponseCallback setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public ConfigResponseCallback setToken(String token) {
        this.token = token;
        return this;
    }

    public ConfigResponseCallback setReportEnabled(boolean reportEnabled) {
        this.reportEnabled = reportEnabled;
        return this;
    }

    public ConfigResponseCallback setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    /**
     * The JSON set here under the name extras is what getConfigJson returns; it is stored by
     * reference, so later changes to that object show through.
     */
    public ConfigResponseCallback setExtras(JSONObject extras) {
        this.configJson = extras;
        return this;
    }

    public ConfigResponseCallback setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public String getChannel() {
        return channel;
    }

    public String getAppId() {
        return appId;
    }

    /** The pay screens pass this where the account flow (AuthProvider.unbindAccount) takes the app id. */
    public String getUserId() {
        return appId;
    }

    public String getToken() {
        return token;
    }

    public JSONObject getConfigJson() {
        return configJson;
    }
}
