/*
 * Every URL getter reads the resource afresh from the application Context through getBaseUrl, so
 * none caches it; the two mode checks read config2.AppConfig.isDebug.
 */
package app.checkin2;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.newscan.extremespeed.R;

/**
 * Where the app's own server is. Its base URL is one setting, the string resource app_base_url,
 * read here only; every spelling the callers use (API, main, host URLs) is that URL.
 */
public final class AppConfig {

    private AppConfig() {
    }

    public static Context getContext() {
        return Utils.getApp();
    }

    public static String getBaseUrl() {
        return getContext().getString(R.string.app_base_url);
    }

    public static String getApiUrl() {
        return getBaseUrl();
    }

    public static String getApiBase() {
        return getBaseUrl();
    }

    public static String getMainUrl() {
        return getBaseUrl();
    }

    public static String getHost() {
        return getBaseUrl();
    }

    /** The URL for a named domain of the server: there is one server. */
    public static String getHostUrl(String domainName, boolean isProduct) {
        // Both arguments are ignored.
        return getBaseUrl();
    }

    /** Test builds use the server's test endpoints; the build type says which this is. */
    public static boolean isTest() {
        // Written with its package because the simple name AppConfig means this class.
        return config2.AppConfig.isDebug;
    }

    public static boolean isDebugMode() {
        return config2.AppConfig.isDebug;
    }
}
