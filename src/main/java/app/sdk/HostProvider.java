/*
 * Contract for the host app's plugin. It supplies identity and connection values such as the app
 * id, keys, base URL, token and channel, plus the entry activity, URL resolution, and a hook for
 * each activity lifecycle step. The defaults send every host-URL name to getBaseUrl and every
 * page-opening name to onInit.
 */
package app.sdk;

import android.app.Activity;
import android.content.Context;

import app.webpage.WebPageConfig;

public interface HostProvider extends Plugin {

    void onInit(Context context, WebPageConfig config);

    String getAppId();

    String getApiKey();

    String getAppSecret();

    String getPackageName();

    String getBaseUrl();

    String getVersionName();

    String getToken();

    String getUserAgent();

    String getChannel();


    Class getEntryActivity();


    void onActivityCreate(Activity activity);

    void onActivityStart(Activity activity);

    void onActivityRestart(Activity activity);

    void onActivityNewIntent(Activity activity);

    void onActivityPause(Activity activity);

    void onActivityStop(Activity activity);

    void onActivityDestroy(Activity activity);

    void onActivityFinish(Activity activity);

    void onActivitySave(Activity activity);

    void onActivityConfigChanged(Activity activity);

    void onActivityBack(Activity activity);

    String resolveUrl(String url);

    /**
     * Takes a platform and a debug flag; the no-argument getHostUrl default below ignores this
     * method and returns getBaseUrl.
     */
    String getHostUrl(String platformName, boolean isDebug);

    @Override
    String getName();

    // The names callers ask by: one server answers the API, auth and web pages, and onInit is
    // the opener of a web page.
    default String getHostUrl() { return getBaseUrl(); }
    default String getAuthUrl() { return getBaseUrl(); }
    default String getWebBaseUrl() { return getBaseUrl(); }
    default String buildUrl() { return getBaseUrl(); }
    default String getHost() { return getBaseUrl(); }
    default void initialize(Context context, WebPageConfig config) { onInit(context, config); }
    default void openWebPage(Context context, WebPageConfig config) { onInit(context, config); }
    default void openPage(Context context, WebPageConfig config) { onInit(context, config); }
    /**
     * The help page URL is plain concatenation onto getBaseUrl, so the base must end with a slash:
     * a base "x/" gives "x/page/help/customer-service", while a null base gives a string starting
     * with "null".
     */
    default void openCustomerService(Context context) { onInit(context, new WebPageConfig().setUrl(getWebBaseUrl() + "page/help/customer-service")); }
}
