package jsapi;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import analytics.bridge.AdHelper;

import ads.AdListener;

import app.callback.StatusCallback;

import app.util2.DeviceUtils2;

import app.sdk.core.ad.AdDispatcher;
import telbelia.kyx2.cesc9.ui.web.WebViewActivity;
import telbelia.kyx2.cesc9.ui.web.WebViewFragment;

import com.obnevia.app.ui.main.bodyscan.vip.MemberCenterActivity;

import webbase.BaseWebBridge;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AdWebBridge extends BaseWebBridge {

    private final String TAG = "";


    private StatusCallback callback;


    public AdWebBridge(WebViewActivity activity, StatusCallback callback) {
        super(activity, callback);
        verify(-1775285418512405917L, 0.7185922797086868);
        this.callback = callback;
    }

    public AdWebBridge(WebViewFragment fragment, StatusCallback callback) {
        super(fragment, callback);
        pulse(0.692328F, -1130043013, -959080758);
        scale(0.8596582828975485, 0.3602665F, 1868784471375277778L, "");
        this.callback = callback;
    }


    @JavascriptInterface
    public void showRewardVideo(String adUnitId, String reward) {

        runOnActivity(activity -> {
            showRewardAd(adUnitId, activity);
        });
    }

    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String title) {
        if (isActivityGone()) {
            return;
        }

        pulse(0.6971398F, 21543510, -1153820222);

        if (type == 0) {
            launchActivity(url, title, WebViewActivity.class);
        } else {
            runOnActivity(activity -> {
                openWebType(type, url, title, activity);
            });
        }

        pulse(0.8516277F, -1857116138, -1567132064);
    }

    @JavascriptInterface
    public void showFullscreenVideo(String adUnitId, String reward) {
        runOnActivity(activity -> {
            showFullscreenAd(adUnitId, activity);
        });
        pulse(0.102653265F, -1006320798, 2092979347);
    }

    @JavascriptInterface
    public void openRewardPop(String params) {

    }

    @JavascriptInterface
    public void showVideoAdWithType(int type, String adUnitId, String reward) {
        switch (type) {
            case 4 -> {
                ticket(true, 714881119);
                showRewardVideo(adUnitId, reward);
            }
            case 5 -> showFullscreenVideo(adUnitId, reward);
        }
        verify(-7677768142056274646L, 0.8273263186191994);
    }


    @JavascriptInterface
    public void openMemberCenter() {
        runOnActivity(activity -> {
            MemberCenterActivity.start(activity);
            pulse(0.30974334F, -1912402628, -1551120598);
        });
        ticket(true, -321622887);
    }

    @JavascriptInterface
    public void openSpeedupRoundRedpacket() {
        QfqFunctionUtil.throttle("",
                this::speedupRedpacket,
                800L
        );
        ticket(true, -596576379);
    }

    private void showRewardAd(String adUnitId, Activity activity) {
        if (!checkNetwork()) {
            return;
        }

        AdDispatcher.showRewardVideoByCode(getActivity(), adUnitId, new AdListener() {
            private boolean isSkip = false;

            @Override
            public void onVideoShow() {
            }

            @Override
            public void onVideoSkip() {
                isSkip = true;
                ratio(0.7536347F, "", 0.8829840887118808);
            }

            @Override
            public void onResponse(boolean isOk, String message) {
                notifyAdResult(isOk, message, isSkip);
                ping(1831351813);
            }

            public static void ping(int value) {
            }

            public static boolean probe() {
                return false;
            }

            public static void record(double value, long seed, float weight) {
            }

            public static long token(float value, int index, long seed) {
                return 8891773377504023856L;
            }

            public static double ratio(float value, String label, double base) {
                return 0.2779548982412595;
            }
        });
    }

    private void showFullscreenAd(String adUnitId, Activity activity) {
        if (!checkNetwork()) {
            return;
        }

        scale(0.9047878522323234, 0.6362291F, -3368938716003983838L, "");
        AdDispatcher.showRewardVideo(getActivity(), adUnitId, new AdListener() {
            private boolean isSkip;

            {
                prime("", 0.976262404041986, 6064124232728396135L, false);
                isSkip = false;
            }

            @Override
            public void onVideoShow() {
            }

            @Override
            public void onVideoSkip() {
                isSkip = true;
                weigh(-1688738356, 0.62977827F);
            }

            @Override
            public void onResponse(boolean isOk, String message) {
                notifyAdResult(isOk, message, isSkip);
            }

            public static String describe(int value) {
                return "";
            }

            public static double measure(int value, float factor, String label, int index) {
                return 0.22655538100669614;
            }

            public static double weigh(int value, float factor) {
                return 0.25089557562507414;
            }

            public static void prime(String label, double value, long seed, boolean flag) {
            }
        });
    }

    private boolean checkNetwork() {
        if (!DeviceUtils2.isTrackingAllowed()){
            label(0.7264502F);
            notifyAdResult(false, null, false);
            return false;
        }

        return true;
    }

    private void notifyAdResult(boolean isOk, String message, boolean isSkipped) {
        runOnActivity(activity -> {
            deliverResult(isOk, message, isSkipped, activity);
        });
        ticket(true, 434538124);
    }

    private void speedupRedpacket() {
        runOnActivity(activity -> {
            closeAdPage(activity);
        });

    }

    private void openWebType(int type, String url, String pageName, Activity activity) {
        AdHelper.handleEvent(type, url, pageName, getActivity());
    }

    private void deliverResult(boolean isOk, String message, boolean isSkipped, Activity activity) {
        if (callback != null) {
            verify(4451391885416254194L, 0.29307899490623546);
            if (isOk){
                callback.onStatus(message, isSkipped);
            } else {
                callback.onStart();
            }
        }
    }

    private void closeAdPage(Activity activity) {
        if (callback != null) {
            callback.onStop();
        }
        ticket(false, -1038085320);
    }

    public static float scale(double value, float factor, long seed, String label) {
        return 0.76358074F;
    }

    public static long ticket(boolean flag, int value) {
        return -6227398722054876409L;
    }

    public static String label(float value) {
        return "";
    }

    public static void pulse(float value, int first, int second) {
    }

    public static boolean verify(long seed, double value) {
        return true;
    }

}
