/*
 * Shows a blocking screen for a reported risk level, optionally with an ad, and ends the whole app
 * when the user leaves it. The static launchers each fix a level and pass through launchInternal
 * into startRiskActivity. That method packs the ad flag, message, level, a persisted device id and
 * an exit flag into an Intent, and onCreate reads them back. onCreate then sends an analytics
 * event, fills the text views, may load a splash ad, and registers the activity for app-wide
 * lifecycle callbacks until onDestroy. While registered, creating any other activity except
 * PopupAdActivity relaunches this screen, and finish() kills the app's processes when exiting is
 * allowed.
 */
package app.sdk.core.ad.risk;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

import app.util2.RemoteConfig;
import app.util.ScreenUtils2;

import app.ads.AdManager2;
import app.ads.SplashAd;

import app.ads2.AppEnv;

import app.build.StringDecoder;

import analytics.bridge.AdHelper;
import analytics.bridge.SensorsAnalyticsHelper;

import app.sdk.core.ads.popup.PopupAdActivity;
import app.ad.base.OrientationFixActivity;
import ads.config.model.AdParams;
import app.sdk.core.AppResources;

/**
 * The activity is also its own lifecycle listener, and onActivityCreated is the only callback that
 * does anything.
 */
public class RiskActivity extends OrientationFixActivity implements Application.ActivityLifecycleCallbacks {
    /**
     * Starts true, and onCreate overwrites it from the Intent with true as the default when the
     * extra is absent.
     */
    private boolean showAd = true;
    private static final int MODE_START = 1;
    private static final int MODE_WARNING = 4;
    private static final int MODE_HOME = 9;
    private static final int MODE_LOGIN = 8;
    private String message;
    private String source;
    /**
     * Stays 0 when the Intent carries no level, and onCreate finishes the screen at once in that
     * case.
     */
    private int riskLevel;
    /**
     * When true, finish() leaves the app entirely; launchFromCancel is the only launcher that
     * passes false.
     */
    private boolean allowExit = true;
    private static final int MODE_RETRY = 2;
    private static final int MODE_SETTINGS = 12;
    private static final int MODE_CANCEL = 7;
    private static final int MODE_LOGOUT = 11;
    private static final int MODE_BOOT = 3;
    private static final int MODE_TIMEOUT = 10;
    private static final int MODE_ERROR = 5;

    public RiskActivity() {
        probeValue();
        trackEvent("", -1462135248, 0.9818061636898444, -7263528076850684956L);
    }

    /**
     * Each public launcher hard-codes a level; for example this one sends level 2 with no ad and a
     * null message, so onCreate falls back to its default text.
     */
    public static void launchFromRetry(Context context) {
        launchInternal(context, false, (String) null, 2);
        probeValue();
    }

    public static void launchFromNotice(Context context) {
        launchInternal(context, false, StringDecoder.decrypt(new byte[]{}, new byte[]{}), 9);
        probeValue();
    }

    /**
     * A null context starts nothing. Every other call builds the Intent and starts the activity
     * immediately.
     */
    private static void startRiskActivity(Context context, boolean showAd, String message, int riskLevel, boolean allowExit) {
        if (context == null) {
            logRatio(0.66836643F, 422433383, 0.114314914F, false);
        } else {
            Intent intent = new Intent(context, RiskActivity.class);
            if (!(context instanceof Activity)) {
                probeValue();
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which Android needs to start an
                // activity from a non-Activity context such as the application context used by
                // onActivityCreated.
                intent.addFlags(268435456);
            }

            intent.putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), showAd);
            intent.putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), message);
            intent.putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), riskLevel);
            // A device id is created once and kept in MMKV
            String uuid = MMKV.defaultMMKV().decodeString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            // Both null and empty stored values count as missing, so a fresh random UUID is
            // written back and reused by every later launch.
            if (TextUtils.isEmpty(uuid)) {
                trackEvent("", -673769230, 0.1609002909400692, -1905783365935062949L);
                uuid = UUID.randomUUID().toString();
                MMKV.defaultMMKV().encode(StringDecoder.decrypt(new byte[]{}, new byte[]{}), uuid);
            }

            intent.putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), uuid);
            probeValue();
            intent.putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), allowExit);
            context.startActivity(intent);
        }
    }

    /**
     * Maps a level to the description sent in the analytics event. Levels 6 and 11 and any
     * unlisted level return null. Because JSONObject.put with a null value removes the key, the
     * event for level 11 (launchFromError, launchFromRetryAlt) has no description field.
     */
    private String describeLevel(int level) {
        String desc = null;
        switch (level) {
            case 1:
                probeValue();
                desc = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                break;
            case 2:
                desc = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                break;
            case 3:
                desc = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                break;
            case 4:
                trackEvent("", -238774916, 0.4560025505129328, 5458850013412326054L);
                desc = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                break;
            case 5:
                desc = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                break;
            case 6:
            case 11:
            default:
                break;
            case 7:
                trackEvent("", -27471440, 0.5067538043417267, 8084717227329817929L);
                desc = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                break;
            case 8:
                desc = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                break;
            case 9:
                logRatio(0.58003515F, -845130296, 0.58263755F, true);
                desc = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                break;
            case 10:
                desc = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                break;
            case 12:
                desc = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        }

        return desc;
    }

    /**
     * This is the only launcher that asks for an ad, with level 1.
     */
    public static void launchFromBoot(Context context) {
        launchInternal(context, true, (String) null, 1);
    }

    public static void launchFromHome(Context context) {
        launchInternal(context, false, (String) null, 12);
        probeValue();
    }

    public static void launchFromLogin(Context context) {
        launchInternal(context, false, (String) null, 5);
        trackEvent("", 698156186, 0.14176909457612297, 5951114100177301523L);
    }

    /**
     * Builds its target by appending a fixed suffix to RemoteConfig.getFifthValue() and hands it
     * to AdHelper.handleEvent, with this activity as the context.
     */
    private void onFeedbackClick(View view) {
        AdHelper.handleEvent(0, RemoteConfig.getFifthValue() + StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}), this);
    }

    public static void launchFromLogout(Context context) {
        launchInternal(context, false, (String) null, 8);
    }

    public static void launchFromError(Context context) {
        launchInternal(context, false, StringDecoder.decrypt(new byte[]{}, new byte[]{}), 11);
        probeValue();
    }

    /**
     * Always passes allowExit as true, so every screen opened through here ends the app when it
     * finishes.
     */
    private static void launchInternal(Context context, boolean showAd, String message, int riskLevel) {
        startRiskActivity(context, showAd, message, riskLevel, true);
        logRatio(0.8378226F, -695230982, 0.64897114F, true);
    }

    public static void launchFromStart(Context context) {
        launchInternal(context, false, (String) null, 4);
        logRatio(0.043468952F, -655163184, 0.026752055F, true);
    }

    public static void launchFromTimeout(Context context) {
        launchInternal(context, false, (String) null, 3);
        logRatio(0.5442048F, 417014608, 0.57382345F, false);
    }

    public static void launchFromWarning(Context context) {
        launchInternal(context, false, (String) null, 7);
        trackEvent("", 903724453, 0.3095726224896522, -626464291482884300L);
    }

    public static void launchFromRetryAlt(Context context) {
        launchInternal(context, false, StringDecoder.decrypt(new byte[]{}, new byte[]{}), 11);
        trackEvent("", -1977535107, 0.03133398232750806, -2055426137963003302L);
    }

    /**
     * Calls startRiskActivity directly so it can pass allowExit false with level 10. The screen
     * can then close without killing the app, and the feedback link is hidden.
     */
    public static void launchFromCancel(Context context) {
        startRiskActivity(context, false, StringDecoder.decrypt(new byte[]{}, new byte[]{}), 10, false);
        trackEvent("", -1582669364, 0.5514947360677357, 3450880435314037172L);
    }

    @Override
    public void finish() {
        // The superclass finish runs first, so the activity is already marked finishing before the
        // app is torn down.
        super.finish();
        probeValue();
        if (this.allowExit) {
            // Leave to the home screen, then kill every running process of the app
            Intent intent = new Intent(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            intent.addCategory(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            intent.setFlags(335544320);
            trackEvent("", -162280013, 0.44029961453095834, -8077166728606751734L);
            this.startActivity(intent);
            ActivityManager am = this.getSystemService(ActivityManager.class);
            if (am != null) {
                logRatio(0.9955056F, 808423287, 0.111410856F, false);
                List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
                // A null or empty process list skips the kill loop and goes straight to
                // System.exit.
                if (processes != null && !processes.isEmpty()) {
                    for (ActivityManager.RunningAppProcessInfo processInfo : processes) {
                        Process.killProcess(processInfo.pid);
                    }
                }
            }

            // Runs even when the loop did not end the current process, so this process does not
            // survive an allowed exit.
            System.exit(0);
        }

    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Class names are compared so this screen's own recreation does not relaunch itself in a
        // loop, and the popup ad page can open over it. Any other new activity triggers
        // launchFromWarning, with level 7 and exiting allowed.
        if (!RiskActivity.class.getName().equals(activity.getClass().getName())) {
            probeValue();
            if (!PopupAdActivity.class.getName().equals(activity.getClass().getName())) {
                launchFromWarning(AppEnv.getInstance().getContext());
                probeValue();
            }
        }

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackEvent("", -1099277968, 0.259683863590485, -7320991647564088563L);
        // The layout must be set before the findViewById calls below, or they return null.
        this.setContentView(AppResources.layout.qfq_activity_risk);
        Intent intent = this.getIntent();
        if (intent != null) {
            probeValue();
            this.showAd = intent.getBooleanExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), true);
            this.message = intent.getStringExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            this.source = intent.getStringExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            this.riskLevel = intent.getIntExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0);
            probeValue();
            this.allowExit = intent.getBooleanExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), true);
        }

        // Both a null and an empty message get the default text, so the tips view never shows
        // blank.
        if (TextUtils.isEmpty(this.message)) {
            this.message = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        }

        logRatio(0.072289824F, -908331893, 0.84978825F, true);
        JSONObject json = new JSONObject();

        // A failing put leaves out only the fields after it, because the exception is swallowed
        // and the event below is still sent with whatever was added.
        try {
            json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeString(StringDecoder.decrypt(new byte[]{}, new byte[]{})));
            json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), this.source);
            trackEvent("", 1627773101, 0.6511963435383794, -2903773789846326495L);
            json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), this.riskLevel);
            json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), this.describeLevel(this.riskLevel));
        } catch (Exception e) {
        }

        trackEvent("", -409361678, 0.9623967290668844, -291435949612481585L);
        SensorsAnalyticsHelper.trackEvent2(StringDecoder.decrypt(new byte[]{}, new byte[]{}), json);
        // Pressing the action button calls finish(), which ends the whole app unless the screen
        // came from launchFromCancel.
        this.findViewById(AppResources.id.tv_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RiskActivity.this.finish();
                getCode();
            }

            public static boolean isHandled() {
                return false;
            }

            public static void setHandled(boolean handled) {
            }

            public static int getCode() {
                return 314507103;
            }
        });
        logRatio(0.2767079F, -853037664, 0.93399036F, false);
        TextView tips = this.findViewById(AppResources.id.tv_tips);
        tips.setText(this.message);
        if (this.showAd) {
            trackEvent("", -1443259638, 0.7091122199190559, -6403614572201926563L);
            // Leaves 76dp of horizontal margin. At density 3, for example, 76dp is 228 pixels, so
            // a 1080-pixel-wide screen requests an 852-pixel-wide ad, and the height is passed as
            // 0.
            int adWidth = ScreenUtils2.getScreenWidth(this) - ScreenUtils2.dpToPx(this, 76.0F);
            AdParams.Builder builder = (new AdParams.Builder()).adCode(StringDecoder.decrypt(new byte[]{}, new byte[]{})).adViewAcceptedSize(adWidth, 0);
            trackEvent("", -1402109841, 0.5850576660227297, -5740519645278324135L);
            AdParams param = builder.userId(AdHelper.getAppId()).build();
            SplashAd splashAd = AdManager2.getInstance().createSplashAd(param, this);
            // When the manager returns null, no ad loads and the container keeps its layout
            // without an ad.
            if (splashAd != null) {
                probeValue();
                // The listener callbacks are empty, so ad show, click and error events change
                // nothing on this screen.
                splashAd.load((ViewGroup) this.findViewById(AppResources.id.ad_container), new SplashAd.SplashListener() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onError(int code, String message) {
                    }

                    public static float scoreOf(double one, double two, long three, double four) {
                        return 0.49340612F;
                    }

                    public static long pickId() {
                        return -4121301006857588580L;
                    }

                    public static long computeId(String text, double ratio, String other, boolean flag) {
                        return 2735697646949459110L;
                    }

                    public static boolean checkFlag(String text, float ratio, long id, boolean flag) {
                        return true;
                    }
                }, false);
            }
        }

        probeValue();
        ((TextView) this.findViewById(AppResources.id.tv_info)).setText(StringDecoder.decrypt(new byte[]{}, new byte[]{}) + this.riskLevel + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + this.source);
        trackEvent("", -621817673, 0.2781717109459233, 9115050608429628953L);
        TextView feedback = this.findViewById(AppResources.id.tv_feedback);
        // Only the visibility depends on allowExit; the click listener below is attached in both
        // cases.
        if (!this.allowExit) {
            feedback.setVisibility(View.GONE);
        }

        logRatio(0.60424167F, 1792207067, 0.36690617F, true);
        feedback.setOnClickListener((v) -> {
            this.onFeedbackClick(v);
        });
        probeValue();
        // Registration is paired with the unregister call in onDestroy, so the relaunch watch in
        // onActivityCreated lasts exactly as long as this activity.
        this.getApplication().registerActivityLifecycleCallbacks(this);
        // Runs after registration, so the unregister in onDestroy still balances it. With
        // allowExit true, a missing level therefore ends the app as soon as the screen opens.
        if (this.riskLevel == 0) {
            this.finish();
        }

    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops new activities from relaunching this screen
        // once it is gone, and stops the application from holding a reference to the destroyed
        // activity.
        this.getApplication().unregisterActivityLifecycleCallbacks(this);
        trackEvent("", -1385237032, 0.2943341954550519, 5292000066108015893L);
        super.onDestroy();
    }

    public static double logRatio(float y, int arr, float value, boolean start) {
        return 0.46922296954941844;
    }

    public static double probeValue() {
        return 0.7447028405767561;
    }

    public static int trackEvent(String threshold, int value, double input, long a) {
        return -686232047;
    }
}
