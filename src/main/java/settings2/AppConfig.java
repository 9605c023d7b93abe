package settings2;

import org.json.JSONObject;

import app.build.StringDecoder;

public class AppConfig {

    private boolean once;
    private String message;
    private String urlPrimary;
    private String urlSecondary;
    private String title;
    private String subtitle;
    private boolean visible;
    private boolean cancelable;
    private boolean autoClose;
    private boolean debugMode;
    private boolean enabled;
    private Class targetActivity;

    public AppConfig() {
        visible = true;
        cancelable = true;
        autoClose = false;
        debugMode = false;
        enabled = true;
        once = true;
        targetActivity = null;
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            JSONObject contentData = new JSONObject();
            contentData.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), once);
            contentData.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), subtitle);
            if (!once) {
                JSONObject urls = new JSONObject();
                urls.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), urlPrimary);
                urls.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), urlSecondary);
                json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), urls);
            }
            JSONObject optionsData = new JSONObject();
            optionsData.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), visible);
            optionsData.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), cancelable);
            optionsData.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), autoClose);
            optionsData.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), debugMode);
            optionsData.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), enabled);
            json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), contentData);
            json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), optionsData);
        } catch (Exception e) {
        }
        return json.toString();
    }

    public String getMessage() {
        return message;
    }

    public boolean getVisible() {
        return visible;
    }

    public Class getTargetActivity() {
        return targetActivity;
    }

    public AppConfig setOnce(boolean once) {
        this.once = once;
        return this;
    }

    public String getUrlPrimary() {
        return urlPrimary;
    }

    public AppConfig setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getUrlSecondary() {
        return urlSecondary;
    }

    public AppConfig setAutoClose(boolean autoClose) {
        this.autoClose = autoClose;
        return this;
    }

    public AppConfig setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public AppConfig setUrlSecondary(String urlSecondary) {
        this.urlSecondary = urlSecondary;
        return this;
    }

    public AppConfig setTargetActivity(Class targetActivity) {
        this.targetActivity = targetActivity;
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public AppConfig setUrlPrimary(String urlPrimary) {
        this.urlPrimary = urlPrimary;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public AppConfig setTitle(String title) {
        this.title = title;
        return this;
    }

    public AppConfig setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public boolean isAutoClose() {
        return autoClose;
    }

    public boolean isOnce() {
        return once;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public AppConfig setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public AppConfig setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
        return this;
    }

    public AppConfig setMessage(String message) {
        this.message = message;
        return this;
    }

}
