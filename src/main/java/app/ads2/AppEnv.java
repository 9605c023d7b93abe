/*
 * Keeps the ad layer's process-wide state in one static instance. init stores the application
 * context and the start request. The ad config and the SDK-initialised flag are set later, the
 * server session lives in Session, and the counters are kept per session. Most getters read the
 * request and return an empty string, null or false until init has run, so init (or
 * initWithOptions) must come before any use of the ids, the channel, or the debug and tracking
 * flags. User reads through Session first and falls back to the request.
 */
package app.ads2;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.webkit.WebSettings;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import app.ads.Request2;
import app.ads.SkipListener;
import ads.config.model.AdConfigResponse;
import ads.config.model.AdMediaInfo;
import ads.config.model.ChannelInfo;
import ads.config.model.UserInfoResult;

/**
 * The ad layer's runtime environment: the app context, the request the app starts the ad layer
 * with (app id, channel, debug flag, local media and channel settings), the ad config the server
 * sent, the signed-in user and the per-session ad counters. One instance; the static accessors
 * the callers use under several names all return it.
 */
public class AppEnv {
    /**
     * Created eagerly when the class loads, so every static accessor returns this same object with
     * no locking.
     */
    private static final AppEnv INSTANCE = new AppEnv();

    /**
     * Always an application context, because init and setContext both convert what they get, so
     * the singleton never holds on to an activity.
     */
    private Context context;
    private Request2 request;
    private SkipListener skipListener;
    /**
     * Null until setAdConfigModel runs; while it is null, isFtEnabled and isAftEnabled return
     * false.
     */
    private AdConfigResponse.AdConfigModel adConfigModel;
    /**
     * Changed only through setSdkInitialized; nothing in this class sets it on its own.
     */
    private boolean sdkInitialized;
    public final User userInfo = new User();
    public final Session session = new Session();
    /**
     * Counts keyed "source:adType" that nothing in this class clears, so they last as long as the
     * instance.
     */
    private final Map<String, Integer> adSources = new HashMap<>();

    public static AppEnv getInstance() {
        return INSTANCE;
    }

    public static AppEnv getEnvironment() {
        return INSTANCE;
    }

    public static AppEnv getConfig() {
        return INSTANCE;
    }

    public static AppEnv getState() {
        return INSTANCE;
    }

    public static AppEnv get() {
        return INSTANCE;
    }

    public static AppEnv current() {
        return INSTANCE;
    }

    public static Session getSession() {
        return INSTANCE.session;
    }

    public static Session session() {
        return INSTANCE.session;
    }

    public static User getUserInfo() {
        return INSTANCE.userInfo;
    }

    /**
     * Must run before the getters that read the request; a second call replaces both the context
     * and the request. A null app throws, because getApplicationContext is called on it.
     */
    public void init(Application app, Request2 request) {
        this.context = app.getApplicationContext();
        this.request = request;
    }

    /**
     * Same as init followed by setSkipListener; the listener may be null.
     */
    public void initWithOptions(Application app, Request2 request, SkipListener skipListener) {
        init(app, request);
        setSkipListener(skipListener);
    }

    public void setSkipListener(SkipListener skipListener) {
        this.skipListener = skipListener;
    }

    public SkipListener getSkipListener() {
        return skipListener;
    }

    /**
     * Throws on a null context, because getApplicationContext is called on it.
     */
    public void setContext(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    public Request2 getRequest() {
        return request;
    }

    public void setSdkInitialized(boolean sdkInitialized) {
        this.sdkInitialized = sdkInitialized;
    }

    public boolean isSdkInitialized() {
        return sdkInitialized;
    }

    public void setAdConfigModel(AdConfigResponse.AdConfigModel adConfigModel) {
        this.adConfigModel = adConfigModel;
    }

    public AdConfigResponse.AdConfigModel getAdConfigModel() {
        return adConfigModel;
    }

    public AdConfigResponse.AdConfigModel getAdConfig() {
        return adConfigModel;
    }

    public AdConfigResponse.AdConfigModel getModel() {
        return adConfigModel;
    }

    /** The signed-in user's ad config (it carries the register time). */
    public AdConfigResponse.AdConfigModel getCurrentUser() {
        return adConfigModel;
    }

    public AdMediaInfo getMediaInfo() {
        return request == null ? null : request.getOptions();
    }

    public ChannelInfo getChannelInfo() {
        return request == null ? null : request.getSettings();
    }

    /** The request's extras as one JSON string, handed through to the ad SDKs. */
    public String getExtra() {
        // Returns an empty string when there is no request or the request has no extras; otherwise
        // the extras are converted to JSON afresh on every call.
        return request == null || request.getExtras() == null ? "" : new JSONObject(request.getExtras()).toString();
    }

    public String getPackageName() {
        return context == null ? "" : context.getPackageName();
    }

    public String getAppId() {
        // Only a missing request gives ""; if the request exists but has no app id, null is
        // returned as is. The same holds for the key, secret and channel getters below.
        return request == null ? "" : request.getAppId();
    }

    public String getAppKey() {
        return request == null ? "" : request.getToken();
    }

    public String getAppSecret() {
        // Reads the request's slot id, not a separate secret value.
        return request == null ? "" : request.getSlotId();
    }

    public String getChannel() {
        return request == null ? "" : request.getChannel();
    }

    public String getAppChannel() {
        return getChannel();
    }

    public String getUserId() {
        String id = session.getUserId();
        // The session's user id comes first. The request's user id is used only when the session
        // has none, and the result is null when neither exists. With no request this also gives
        // null, not the "" the string getters above return.
        return id != null ? id : request == null ? null : request.getUserId();
    }

    public boolean isDebugMode() {
        // False before init, so debug behaviour is off until a request exists.
        return request != null && request.isDebug();
    }

    public boolean isTestMode() {
        return isDebugMode();
    }

    /** Tracking and ads run only when the app has switched the ad layer on. */
    public boolean isTrackingAllowed() {
        return request != null && request.isEnabled();
    }

    public boolean isFtEnabled() {
        // True only when a config is present and its turn value is exactly 1; 0, 2 or any other
        // value gives false.
        return adConfigModel != null && adConfigModel.getTurn() == 1;
    }

    public boolean isAftEnabled() {
        // Same rule as isFtEnabled, applied to the config's ad turn value.
        return adConfigModel != null && adConfigModel.getAdTurn() == 1;
    }

    /** No OAID service runs here (it is a device vendor's service), so there is none. */
    public String getOaid() {
        return null;
    }

    public String getDeviceModel() {
        return Build.MODEL;
    }

    public String getDeviceBrand() {
        return Build.BRAND;
    }

    public String getRegion() {
        return Locale.getDefault().getCountry();
    }

    public String getSimCode() {
        // A missing context and a missing TelephonyManager both give an empty string.
        TelephonyManager tm = context == null ? null : context.getSystemService(TelephonyManager.class);
        return tm == null ? "" : tm.getSimOperator();
    }

    public String getSdkVersion() {
        // The device's Android API level as text, not this library's version.
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    public String getUserAgent() {
        try {
            // If reading the WebView default user agent throws a RuntimeException, falls back to
            // the JVM http.agent property, or "" when that is unset.
            return WebSettings.getDefaultUserAgent(context);
        } catch (RuntimeException e) {
            return System.getProperty("http.agent", "");
        }
    }

    public String getEnvInfo() {
        // Parts are joined by single spaces, and empty parts still add their separator. With no
        // context and no request the text starts with two spaces, and a request whose channel is
        // null prints "null".
        return getPackageName() + " " + getChannel() + " " + getDeviceBrand() + " " + getDeviceModel()
                + " " + getSdkVersion();
    }

    /** Counts the ads shown per source and ad type in this session. */
    public void recordAdSource(String source, int adType) {
        // merge puts 1 for a new key and adds 1 to an existing one; for example, two calls with
        // ("p", 3) leave "p:3" at 2.
        adSources.merge(source + ":" + adType, 1, Integer::sum);
    }

    public void recordVideoBarClick(String source, int adType) {
        // One click is counted in two places: the session's click map and the ad-source map, both
        // under the same "source:adType" key.
        session.onClick(source, adType);
        recordAdSource(source, adType);
    }

    public void reportStat(String platform, int adType) {
        // Feeds only the ad-source counter, with the platform used as the source.
        recordAdSource(platform, adType);
    }

    /** Where a splash ad sends the user after it: the request's placement names no screen here. */
    public Class<?> getSplashTarget() {
        return null;
    }

    public Class<?> getFallbackTarget() {
        // Also null, so no fallback screen comes from here.
        return null;
    }

    /** The signed-in user as the ad layer knows it. */
    public class User {
        /**
         * Returns the session's id only; unlike getUserId, it never falls back to the request.
         */
        public String getId() {
            return session.getUserId();
        }

        public String getUserId() {
            // Delegates to the outer instance, so the request's user id is used when the session
            // has none.
            return AppEnv.this.getUserId();
        }
    }

    /** The user session the server gave: user info, token and ad clicks. */
    public static class Session {
        /**
         * Null until setUserInfo runs, and getUserId then returns null.
         */
        private UserInfoResult userInfo;
        private String token;
        private final Map<String, Integer> clicks = new HashMap<>();

        public void setUserInfo(UserInfoResult userInfo) {
            this.userInfo = userInfo;
        }

        public UserInfoResult getUserInfo() {
            return userInfo;
        }

        public String getUserId() {
            // Null when no user info was set or the user info has no model.
            return userInfo == null || userInfo.getModel() == null ? null : userInfo.getModel().getId();
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getToken() {
            return token;
        }

        /** Counts the ad clicks per network in this session. */
        public void onClick(String source, int adType) {
            // Same keying as the ad-source counter: two clicks with ("p", 3) leave "p:3" at 2.
            clicks.merge(source + ":" + adType, 1, Integer::sum);
        }
    }
}
