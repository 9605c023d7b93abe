/*
 * Gathers the static helpers the ad layer calls: user, session and device facts read from AppEnv
 * and AdManager2, screen measurements, factories for the dispatcher and requester, page and popup
 * launches, and event reports sent on to SensorsAnalyticsHelper. The getters read AppEnv afresh on
 * each call and keep nothing here. init is meant to run once from the Application before helpers
 * that reach AdManager2.
 */
package analytics.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;

import java.util.HashMap;
import java.util.Map;
import java.util.function.IntConsumer;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdListenerBase;
import ads.config.model.AdConfigResponse;
import ads.config.model.AdMediaInfo;
import ads.config.model.AdParams;
import ads.config.model.MemberInfo;
import app.ads.AdManager2;
import app.ads.DialogAd;
import app.ads.ServiceProvider;
import app.ads2.AppEnv;
import app.ads5.AdDispatcher;
import app.ads5.AdRequester;
import app.build.StringDecoder;
import app.ads.model.CacheInfo;
import app.sdk.HostProvider;
import app.sdk.ServiceManager;
import app.util.FeatureGate;
import app.util.ScreenUtils2;
import app.util2.DeviceUtils2;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * The ad layer's helpers for the app: who the user and device are, screen insets, opening the
 * pages and dialog ads the layer drives, and event reports.
 */
public class AdHelper {
    /** The popup a dialog ad opens (the reward popup that reads a CacheInfo). */
    private static final String POPUP_ACTIVITY = "app.sdk.core.ads.popup.PopupAdActivity";

    public static void init(Application app) {
        Utils.init(app);
        AdManager2.init(app);
    }

    /**
     * Can be null before the environment holds a context, which is why the helpers that need one
     * check it.
     */
    private static Context context() {
        return AppEnv.getInstance().getContext();
    }

    // ─── user and device ────────────────────────────────────────────────────

    /** The user the ads are requested for. */
    public static String getAppId() {
        // Returns the same user id as getUserKey.
        return AppEnv.getInstance().getUserId();
    }

    public static String getUserKey() {
        return AppEnv.getInstance().getUserId();
    }

    /**
     * Both token getters read the session's current token, and saveSession is what replaces it.
     */
    public static String getUserToken() {
        return AppEnv.getSession().getToken();
    }

    public static String getCachedToken() {
        return AppEnv.getSession().getToken();
    }

    public static String getMemberId() {
        MemberInfo member = AdManager2.getInstance().getUserInfo();
        // Null when no member info has been loaded.
        return member == null ? null : member.getId();
    }

    /** The device's ad id, kept once made. */
    public static String getAdId() {
        Context context = context();
        // Null with no context, otherwise DeviceUtils2's identifier for this device.
        return context == null ? null : DeviceUtils2.getDeviceIdentifier(context);
    }

    public static String getOaid() {
        return AppEnv.getInstance().getOaid();
    }

    public static String getCsjId() {
        AdMediaInfo media = AppEnv.getInstance().getMediaInfo();
        // Null when the environment holds no media info.
        return media == null ? null : media.getMediaId();
    }

    public static String getChannelName() {
        return AppEnv.getInstance().getChannel();
    }

    public static String getSdkVersion() {
        return AppEnv.getInstance().getSdkVersion();
    }

    public static String getDeviceInfo() {
        // Brand, model and OS release joined by single spaces, for example brand A, model B and
        // release 13 give "A B 13".
        return Build.BRAND + " " + Build.MODEL + " " + Build.VERSION.RELEASE;
    }

    public static String buildDeviceJson(String key) {
        JSONObject json = new JSONObject();
        try {
            json.put("key", key);
            json.put("brand", Build.BRAND);
            json.put("model", Build.MODEL);
            json.put("os", Build.VERSION.RELEASE);
            // A null channel drops this key, since JSONObject.put removes a key given null.
            json.put("channel", getChannelName());
        } catch (JSONException ignored) {
        }
        return json.toString();
    }

    /** Days since the user registered (the ad config carries the register time). */
    public static int getRegisterDays() {
        AdConfigResponse.AdConfigModel model = AppEnv.getInstance().getAdConfigModel();
        // A missing config or a register time of zero or below counts as 0 days.
        if (model == null || model.getRegister_time() <= 0) {
            return 0;
        }
        long registered = model.getRegister_time();
        // Values below 100000000000 are taken as seconds and scaled to milliseconds, so 1700000000
        // becomes 1700000000000.
        if (registered < 100000000000L) {
            registered *= 1000;
        }
        // 86400000 is milliseconds per day and the division rounds down, so 47 hours since
        // registering gives 1.
        return (int) ((System.currentTimeMillis() - registered) / 86400000L);
    }

    public static int getTurn2() {
        return FeatureGate.getTurn();
    }

    public static int getAdTurn2() {
        return FeatureGate.getAdTurn();
    }

    /** Whether ads ask before opening their page (the ad config's switch). */
    public static boolean getAdPopConfirm() {
        AdConfigResponse.AdConfigModel model = AppEnv.getInstance().getAdConfigModel();
        // True only when a config exists and its off field equals 1.
        return model != null && model.getOff() == 1;
    }

    public static Object getCustomValue() {
        return AppEnv.getInstance().getExtra();
    }

    public static boolean isPrivacyAccepted() {
        Context context = context();
        // the flag the privacy screen stores when the user agrees
        return context != null && QfqPreferencesUtil.getBoolean(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String resolveEndpoint(String path) {
        HostProvider host = ServiceManager.getHostProvider();
        String base = host == null ? null : host.getBaseUrl();
        // With no host or base URL the path is returned as is; a null path with a base gives the
        // base alone.
        return base == null ? path : base + (path == null ? "" : path);
    }

    // ─── screen ─────────────────────────────────────────────────────────────

    public static boolean isNotchScreen(Context context) {
        // Cutout info needs API 28 (P) and an activity window; without either, no notch is
        // reported.
        if (!(context instanceof Activity) || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        WindowInsets insets = ((Activity) context).getWindow().getDecorView().getRootWindowInsets();
        // getRootWindowInsets is null while the view is not attached, which also reports no notch.
        return insets != null && insets.getDisplayCutout() != null;
    }

    public static int getStatusBarHeight(Context context) {
        return ScreenUtils2.getStatusBarHeight(context);
    }

    public static int getNavBarHeight(Context context) {
        return ScreenUtils2.getNavigationBarHeight(context);
    }

    public static int dpToPx(int dp) {
        return SizeUtils.dp2px(dp);
    }

    /** A screen that shows no ad of its own: nothing to set up for it. */
    public static void showDialog(Activity activity, boolean showAd, String title, boolean light) {
        // The title is set only when it is non-empty.
        if (activity != null && title != null && !title.isEmpty()) {
            activity.setTitle(title);
        }
    }

    // ─── ads and pages ──────────────────────────────────────────────────────

    public static ServiceProvider getServiceProvider() {
        // Each call builds a new AdDispatcher, so callers share no dispatcher state.
        return new AdDispatcher();
    }

    public static ServiceProvider createProvider() {
        return new AdDispatcher();
    }

    public static DialogAd createFactory() {
        return new AdRequester();
    }

    public static void loadBannerAd(Activity activity, ViewGroup container, String adCode, AdListenerBase listener) {
        // Goes to the AdDispatcher in app.sdk.core.ad, a different class from the app.ads5 one
        // imported above.
        app.sdk.core.ad.AdDispatcher.loadBannerAd(activity, container, adCode, listener);
    }

    /** Opens the popup of a dialog ad: its config JSON, answered back under the token. */
    public static void openAd(int type, String token, Activity activity, String extra) {
        if (activity == null) {
            return;
        }
        CacheInfo info = new CacheInfo();
        try {
            // A null extra becomes an empty object, and malformed JSON ends the call without
            // opening anything.
            info.jsonToObject(new JSONObject(extra == null ? "{}" : extra));
        } catch (JSONException e) {
            return;
        }
        // The token is set after parsing so a fromUrl in the JSON cannot replace it.
        info.fromUrl = token;
        Intent intent = new Intent().setClassName(activity, POPUP_ACTIVITY);
        // the key the popup reads its CacheInfo under
        intent.putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), info);
        activity.startActivity(intent);
    }

    /** Keeps what a dialog ad answered: the session's token. */
    public static void saveSession(String data) {
        // Null or empty data leaves the current token unchanged.
        if (data != null && !data.isEmpty()) {
            AppEnv.getSession().setToken(data);
        }
    }

    /** Opens a page the layer names: type 0 a web page, others the page of that type. */
    public static void handleEvent(int type, String url, String extra, Activity activity) {
        if (activity == null || url == null || url.isEmpty()) {
            return;
        }
        try {
            // Every type opens the URL the same way through ACTION_VIEW, and when no app can
            // handle it nothing happens.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException ignored) {
        }
    }

    public static void switchType(int type, String url, String title, Activity activity) {
        // The title is passed on in the extra slot.
        handleEvent(type, url, title, activity);
    }

    public static void openTypedPage(Activity activity, int type, String url) {
        handleEvent(type, url, null, activity);
    }

    /** An app download an ad offers: with no installer here, the user is told it was not done. */
    public static void requestAdWithCallback(Activity activity, AdParams params, IntConsumer onResult) {
        if (onResult != null) {
            // RESULT_CANCELED is reported at once without any download; a null callback is
            // ignored.
            onResult.accept(Activity.RESULT_CANCELED);
        }
    }

    // ─── reports ────────────────────────────────────────────────────────────

    public static void reportCode(String extras, String eventId, String name, String category, String label, String value) {
        JSONObject json = new JSONObject();
        try {
            json.put("extras", extras);
            json.put("name", name);
            json.put("category", category);
            json.put("label", label);
            // Null arguments are left out of the JSON, since put removes keys given null; eventId
            // travels separately.
            json.put("value", value);
        } catch (JSONException ignored) {
        }
        SensorsAnalyticsHelper.trackEvent2(eventId, json);
    }

    /** Where the shown ad sits: for the ad report. */
    public static Map<String, Object> collectViewData(View view, String platform) {
        Map<String, Object> data = new HashMap<>();
        data.put("platform", platform);
        if (view != null) {
            int[] location = new int[2];
            // getLocationOnScreen fills x then y in screen pixels; position and size keys are
            // added only when a view is given.
            view.getLocationOnScreen(location);
            data.put("x", location[0]);
            data.put("y", location[1]);
            data.put("width", view.getWidth());
            data.put("height", view.getHeight());
        }
        return data;
    }

    /** Which screen showed the ad: for the ad report. */
    public static Map<String, Object> getActivityData(Activity activity, String platform) {
        Map<String, Object> data = new HashMap<>();
        data.put("platform", platform);
        if (activity != null) {
            // The fully qualified class name identifies the screen.
            data.put("activity", activity.getClass().getName());
        }
        return data;
    }
}
