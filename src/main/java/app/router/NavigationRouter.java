/*
 * Implements HostProvider mostly by forwarding. The ids and token come from ServiceManager's
 * registered config, the server addresses from AppConfig, the package name and version from the
 * package manager, and page opening from AdHelper. targetClass must be set before anything asks
 * for the entry activity, or getEntryActivity returns null. All the lifecycle callbacks are empty.
 */
package app.router;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.blankj.utilcode.util.ActivityUtils;

import analytics.bridge.AdHelper;
import app.checkin2.AppConfig;
import app.config.ConfigResponseCallback;
import app.sdk.HostProvider;
import app.sdk.LongUtils;
import app.sdk.ServiceManager;
import app.webpage.WebPageConfig;

/**
 * The host: the app's ids and token (from the config the application registers), where its
 * server is (AppConfig), the main screen the splash routes to (setTargetClass) and the opener of
 * web pages.
 */
public class NavigationRouter implements HostProvider {

    /**
     * Null until setTargetClass runs. A later call replaces it.
     */
    private Class targetClass;

    public void setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
    }

    @Override
    public Class getEntryActivity() {
        return targetClass;
    }

    /**
     * Opens config's page as the app's page launcher does (AdHelper's page event): over context
     * when it is a screen, else over the top screen.
     */
    @Override
    public void onInit(Context context, WebPageConfig config) {
        // When context is not an Activity, Blankj's ActivityUtils supplies the activity on top,
        // which can be null when no screen is alive.
        Activity activity = context instanceof Activity ? (Activity) context : ActivityUtils.getTopActivity();
        // The URL is resolved first, so a relative path from the config opens on the server. Event
        // type 0 and the config's toString go to AdHelper along with it.
        AdHelper.handleEvent(0, resolveUrl(config.getUrl()), config.toString(), activity);
    }

    @Override
    public String getBaseUrl() {
        return AppConfig.getBaseUrl();
    }

    @Override
    public String getHostUrl(String platformName, boolean isDebug) {
        // The flag is inverted on the way through: AppConfig receives true when isDebug is false.
        return AppConfig.getHostUrl(platformName, !isDebug);
    }

    /** A path without a scheme is taken as relative to the server. */
    @Override
    public String resolveUrl(String url) {
        // Null and absolute URLs pass through unchanged. Any URL that contains a scheme separator
        // counts as absolute.
        if (url == null || url.contains("://")) {
            return url;
        }
        // With a base b/ that ends in a slash and the url /user, the leading slash is dropped and
        // the result is b/user. A base without a trailing slash gets no separator added.
        return getBaseUrl() + (url.startsWith("/") ? url.substring(1) : url);
    }

    private ConfigResponseCallback config() {
        // Read on every call, so a config registered later is picked up. Each getter below calls
        // this twice, once for its null check.
        return ServiceManager.getInstance().getConfig();
    }

    @Override
    public String getAppId() {
        // Null when no config has been registered yet.
        return config() == null ? null : config().getAppId();
    }

    @Override
    public String getToken() {
        return config() == null ? null : config().getToken();
    }

    @Override
    public String getChannel() {
        return config() == null ? null : config().getChannel();
    }

    /** The app has no API key or secret of its own: its requests carry the token. */
    @Override
    public String getApiKey() {
        // getApiKey and getAppSecret are always null.
        return null;
    }

    @Override
    public String getAppSecret() {
        return null;
    }

    @Override
    public String getPackageName() {
        // AppConfig must already hold a context when this runs.
        return AppConfig.getContext().getPackageName();
    }

    @Override
    public String getVersionName() {
        Context context = AppConfig.getContext();
        try {
            // Flags of 0 ask for the basic package info. A package that cannot be found answers
            // null.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    @Override
    public String getUserAgent() {
        // The http.agent system property when it is set; otherwise Android followed by the release
        // string.
        return System.getProperty("http.agent", "Android " + Build.VERSION.RELEASE);
    }

    // The host keeps no per-screen state: the screens' lifecycle needs nothing from it.
    @Override
    public void onActivityCreate(Activity activity) {
    }

    @Override
    public void onActivityStart(Activity activity) {
    }

    @Override
    public void onActivityRestart(Activity activity) {
    }

    @Override
    public void onActivityNewIntent(Activity activity) {
    }

    @Override
    public void onActivityPause(Activity activity) {
    }

    @Override
    public void onActivityStop(Activity activity) {
    }

    @Override
    public void onActivityDestroy(Activity activity) {
    }

    @Override
    public void onActivityFinish(Activity activity) {
    }

    @Override
    public void onActivitySave(Activity activity) {
    }

    @Override
    public void onActivityConfigChanged(Activity activity) {
    }

    @Override
    public void onActivityBack(Activity activity) {
    }

    @Override
    public String getName() {
        return LongUtils.getClassName(this);
    }

    @Override
    public String getVersion() {
        // The same value as getVersionName, package manager lookup included.
        return getVersionName();
    }
}
