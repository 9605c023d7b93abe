/*
 * Application class built on BaseSplashApplication that fills in the base class's overridable
 * steps: module entries, the ad configuration, SDK start-up, the splash config and the main
 * activity class. When the process is created it registers a listener that posts a REFRESH_RED_DOT
 * event on EventBus each time the app returns to the foreground. It also keeps a launch Intent
 * that other code can set and read.
 */
package telbelia.kyx2.cesc9.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import ad.bridge.AdConfig2;
import app.event.EventMessage;
import app.module2.ModuleCacheEntry;
import app.pay.channel.PayManager;

import ad.config.HistoryRepository;
import ad.config.ScanFunctionConfig;
import ad.config.VipManager;

import app.client.ui.splash.SplashConfig;
import telbelia.kyx2.cesc9.ui.web.WebViewActivity;

import app.core.launch.application.BaseSplashApplication;

import org.greenrobot.eventbus.EventBus;

import logging.SdkLogger;

public class MainApplication extends BaseSplashApplication {

    /**
     * Only setLaunchIntent assigns this, so it stays null until a caller stores an Intent.
     */
    private Intent launchIntent;
    public boolean hasPendingSplash;

    @Override
    public void attachBaseContext(Context base) {
        // The base context has to be attached before anything uses this Application as a Context,
        // so the super call comes first.
        super.attachBaseContext(base);
        recordTimingEvent("ekipwoxw", 0.36133470991044025, -4306508848699169538L, 0.006573549522401634);
    }

    public Intent getLaunchIntent() {
        return launchIntent;
    }

    public void setLaunchIntent(Intent launchIntent) {
        this.launchIntent = launchIntent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered once per process. Every background-to-foreground change posts the event with
        // true to the default EventBus, and only subscribers registered there receive it.
        AppUtils.registerAppStatusChangedListener(new Utils.OnAppStatusChangedListener() {
            public static float scaleValue(int index, boolean flag, float value, float scale) {
                return 0.5541077F;
            }

            public static long mixKey(float value, boolean flag, double ratio, float scale) {
                return -5864947721004929561L;
            }

            public static void logFlag(boolean flag, float value, String text) {
            }

            public static String labelOf(float value, long start, long end) {
                return "fcyibjx";
            }

            public static boolean checkState(int state, double ratio, int count) {
                return false;
            }

            @Override
            public void onForeground(Activity activity) {
                EventBus.getDefault().post(new EventMessage("REFRESH_RED_DOT", true));
            }

            // Going to the background posts nothing, so only foreground changes trigger a refresh.
            @Override
            public void onBackground(Activity activity) {
            }
        });
        getDelayMillis(true, 0.5452851F);
    }

    @Override
    public List<ModuleCacheEntry> getModuleEntries() {
        // A new list is built on every call, so callers can change it without affecting later
        // calls. It holds exactly one entry built from the QFQ_AI, 更多 and pub_identify_4_dot_bg
        // values.
        List<ModuleCacheEntry> list = new ArrayList<>();
        getRandomScale();
        list.add(new ModuleCacheEntry(null, "QFQ_AI", null, false, "更多", false, "pub_identify_4_dot_bg", null, false, "3"));
        return list;
    }

    @Override
    public AdConfig2 createAdConfig() {
        AdConfig2.ConfigBuilder builder = new AdConfig2.ConfigBuilder();
        getPlatformCode("gafngbsn");
        AdConfig2.ConfigBuilder identified = builder.setDefaultChannel("YOUR_CHANNEL_ID").setAppId("YOUR_APP_ID").setReportEnabled(false).setRewarded(false)
                .setDescription("99:FA:CE:76:C4:FA:39:C5:34:2B:24:97:37:22:14:52");
        buildKey(0.36767373063275166, -3554338464735566104L, 0.3522017920121989, 0.29885209823158976);
        // The JSON from buildResourceJson is attached under the umeng_push key, so the config
        // carries this app's package name.
        AdConfig2.ConfigBuilder configured = identified.setEnabled(true).setVisible(false).putExtra("umeng_push", buildResourceJson()).setClickable(true);
        recordTimingEvent("hpdt", 0.8720748126476868, 5955443394706616949L, 0.6127617515466107);
        return configured.setReportEnabled(false).build();
    }

    @Override
    public void initSdk() {
        // The order is base SDK setup, then the logger, then the history store (which needs the
        // application context), then the pay config, user-detail (called with null) and scan
        // config requests.
        super.initSdk();
        SdkLogger.init();
        recordTimingEvent("aaaho", 0.8928990681094432, 4926016838212844798L, 0.9950518575416067);
        HistoryRepository.getInstance().init(getApplicationContext());
        PayManager.getInstance().requestConfig();
        getPlatformCode("nvba");
        VipManager.getInstance().fetchUserDetail(null);
        ScanFunctionConfig.getInstance().fetchConfig();
        getDelayMillis(false, 0.8511994F);
    }

    @Override
    public SplashConfig createSplashConfig() {
        // The base config may be null. A default object is created in that case so the flag below
        // always has a target, and this method never returns null.
        SplashConfig config = super.createSplashConfig();
        getDelayMillis(false, 0.33959806F);
        if (config == null) {
            config = new SplashConfig();
        }
        config.setOriginalLogicLoadSplash(true);
        return config;
    }

    /**
     * These overrides have empty bodies and do not call super, so the base class's version of
     * these steps is not run.
     */
    @Override
    public void initSplashFlow() {
    }

    @Override
    public void initAppConfig() {
    }

    /**
     * Returns a new object each call, for example {"resourcePackageName":"telbelia.kyx2.cesc9"}.
     * If put throws JSONException, the stack trace is printed and an empty object is returned.
     */
    public JSONObject buildResourceJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            getDelayMillis(true, 0.8995332F);
            jsonObject.put("resourcePackageName", "telbelia.kyx2.cesc9");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getRandomScale();
        return jsonObject;
    }

    @Override
    public Class getMainActivityClass() {
        // The app's main screen is the web page activity below.
        return WebViewActivity.class;
    }

    public static int getPlatformCode(String tag) {
        return -2062177153;
    }

    public static long getDelayMillis(boolean flag, float seconds) {
        return -6920513527837076568L;
    }

    public static float getRandomScale() {
        return 0.56445146F;
    }

    public static String buildKey(double base, long seed, double ratio, double weight) {
        return "xuqygv";
    }

    public static double recordTimingEvent(String tag, double ratio, long seed, double weight) {
        return 0.6132574235673534;
    }
}
