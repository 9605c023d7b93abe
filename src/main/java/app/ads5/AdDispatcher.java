/*
 * Runs a two-stage ad flow for a caller. loadAd checks the request type and keeps the caller's
 * Listener and a Handler. launchAdActivity turns the JSON in adCode into a config, opens one of
 * two dialog activities and schedules a delayed dispatchAd. dispatchAd drops pending Handler work
 * and then, if DeviceUtils2 allows tracking, asks AdManager2 for a RewardAd by the config's adType
 * (4 or 5) and attaches callbacks. Results go back only through the shared listener field:
 * onResult for failures, onDialogClose when an ad closes or tracking is refused.
 */
package app.ads5;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdManager2;
import app.ads.RewardAd;
import app.ads.ServiceProvider;
import app.build.StringDecoder;
import app.ads2.AppEnv;
import ads.config.model.AdParams;
import app.ads.model.AdData;
import app.ads.model.InterstitialAdConfig;
import app.ads.dialog.RewardVideoDialog;
import app.ads.dialog.VideoDialogActivity;
import app.util2.DeviceUtils2;

/**
 * Implements ServiceProvider's loadAd and clearListener; the other members are private stages plus
 * static bridges that the anonymous Runnables and callbacks call into.
 */
public class AdDispatcher implements ServiceProvider{
    /**
     * Created in loadAd, used by launchAdActivity to post the delayed dispatch, and discarded,
     * with all its pending posts, at the start of dispatchAd.
     */
    private Handler handler;
    /**
     * Set only by an accepted loadAd and nulled by clearListener; every callback checks it for
     * null at the moment it fires, not when it was attached.
     */
    private Listener listener;

    /**
     * Fallback stage reached from showFullscreenAd's onError: fetches a reward ad from AdManager2
     * with the already-built params; a null ad is reported through onResult, a later error also
     * goes to onResult, and closing reports onDialogClose.
     */
    private void showAd(final Activity activity, final AdParams adParams) {
        RewardAd mRwardAd = AdManager2.getInstance().getRewardAd(adParams, activity);
        stubVoid(0.7475653F, 6825766305148607483L, true, 1779100354);
        if (null == mRwardAd) {
            if (listener != null) {
                listener.onResult(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        stubFloat(true, true, 373926277);
        // Only onError and onAdClose carry behaviour; the other overrides are empty, so those
        // events are dropped.
        mRwardAd.setCallback(new RewardAd.Callback() {
            @Override
            public void onAdShow(String info) {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onError(int code, String msg) {
                if (listener != null) {
                    listener.onResult(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
                getCode();
            }

            public static int getCode() {
                return 2118325134;
            }

            @Override
            public void onAdClose(String info) {
                if (listener != null) {
                    checkFlag(0.17359936540768284, -4431607089167415458L, 0.28672278F, "");
                    listener.onDialogClose();
                }
            }

            public static boolean checkFlag(double value, long data, float threshold, String text) {
                return true;
            }

            @Override
            public void onStatus(int code, String msg) {

            }
        });
        stubVoid(0.88945323F, 5982040877430658410L, true, 2032647390);
    }



    /**
     * Handles adType 5: builds AdParams from adCode plus actionId and taskId read from jsonStr,
     * and requests the ad through getInterstitialAd; errors go to onResult and closing to
     * onDialogClose, with no fallback ad, unlike showFullscreenAd.
     */
    private void showRewardVideo(final Activity activity, String adCode, String jsonStr) {
        stubFloat(true, false, -1053996025);
        // Both ids stay empty unless DeviceUtils2 lets the parse run and it succeeds; optString
        // also yields an empty string for a missing key, so the params are always built.
        String actionId = "";
        String taskId = "";
        if (!DeviceUtils2.isNullOrEmpty(jsonStr)) {
            try {
                stubFloat(true, false, -1481135965);
                JSONObject jsonObject = new JSONObject(jsonStr);
                actionId = jsonObject.optString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                taskId = jsonObject.optString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                stubVoid(0.17543983F, -4320345312775656207L, true, 55846813);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        AdParams.Builder builder = new AdParams.Builder().adCode(adCode);
        stubVoid(0.6282398F, 2941208101643999279L, false, 532961299);
        AdParams.Builder sizedBuilder = builder.adViewAcceptedSize(1080, 1920)
                .userId(AppEnv.getUserInfo().getUserId())
                .actionId(actionId)
                .taskId(taskId);
        stubVoid(0.1996513F, 5551788929171393337L, false, -16224916);
        final AdParams adParams = sizedBuilder.build();

        RewardAd mRewardVideoAd = AdManager2.getInstance().getInterstitialAd(adParams, activity);
        stubFloat(false, false, -869754591);
        // No ad available: the caller is told through onResult and no callback is attached.
        if (null == mRewardVideoAd) {
            if (listener != null) {
                listener.onResult(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
            stubVoid(0.74259603F, 3217039428295953352L, true, -356160990);
            return;
        }
        mRewardVideoAd.setCallback(new RewardAd.Callback() {
            @Override
            public void onAdShow(String info) {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onError(int code, String msg) {
                if (listener != null) {
                    logCode(-386990480);
                    listener.onResult(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            public static void logCode(int code) {
            }

            @Override
            public void onAdClose(String info) {
                if (listener != null) {
                    getRatio();
                    listener.onDialogClose();
                }
            }

            public static float getRatio() {
                return 0.44965172F;
            }
        });
        stubVoid(0.89474535F, -6128196856671711282L, false, 752989448);
    }

    /**
     * Static bridges give the anonymous callback and Runnable classes access to the private
     * stages; showFullscreenAd's onError goes through this one.
     */
    public static void callShowAd(AdDispatcher adDispatcher, Activity activity, AdParams adParams) {
        adDispatcher.showAd(activity, adParams);
    }

    /**
     * Entry point used by the delayed Runnables that launchAdActivity posts.
     */
    public static void callDispatchAd(AdDispatcher adDispatcher, Activity activity, int t, String adCode, String jsonStr) {
        adDispatcher.dispatchAd(activity, t, adCode, jsonStr);
    }

    /**
     * Returns the current listener, which is null before an accepted loadAd and after
     * clearListener.
     */
    public static Listener getListener(AdDispatcher ad) {
        return ad.listener;
    }

    /**
     * Second stage, run on the Handler's thread after the dialog delay. It first removes every
     * pending callback and message on the Handler and discards it, so nothing else posted there
     * can still run. If tracking is not allowed, no ad is requested and the caller only gets
     * onDialogClose. Otherwise t selects the ad: 4 goes to showFullscreenAd, 5 to showRewardVideo,
     * and any other value requests nothing and sends the listener no result.
     */
    private void dispatchAd(final Activity activity, final int t, final String adCode, final String jsonStr) {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            stubFloat(false, true, 300744187);
            handler = null;
        }
        if (!DeviceUtils2.isTrackingAllowed()) {
            stubVoid(0.60872835F, -2842421373305041859L, false, -2094024047);
            if (listener != null) {
                listener.onDialogClose();
            }
        } else {
            stubVoid(0.053250313F, -6739133361490020852L, false, -1472860089);
            if (t == 4) {
                showFullscreenAd(activity, adCode, jsonStr);
            } else if (t == 5) {
                showRewardVideo(activity, adCode, jsonStr);
            }
        }
        stubVoid(0.88077414F, -2189767615653549869L, true, 1516882454);
    }

    /**
     * Handles adType 4: builds the same params as showRewardVideo but requests getVideoAd; on
     * error it retries once through showAd with the same AdParams, so the reward-ad path's own
     * handling produces the final report.
     */
    private void showFullscreenAd(final Activity activity, String adCode, String jsonStr) {
        String actionId;
        String taskId;
        stubFloat(true, true, 1219645612);
        actionId = "";
        taskId = "";
        if (!DeviceUtils2.isNullOrEmpty(jsonStr)) {
            try {
                stubFloat(false, true, -1024211268);
                JSONObject jsonObject = new JSONObject(jsonStr);
                actionId = jsonObject.optString(StringDecoder.decrypt(new byte[]{},
                        new byte[]{}));
                taskId = jsonObject.optString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                stubVoid(0.4928103F, -2420531736301726131L, false, 1553555793);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The accepted size is fixed at 1080 by 1920 whatever the activity's size.
        AdParams.Builder builder = new AdParams.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920)
                .userId(AppEnv.getUserInfo().getUserId()).actionId(actionId);
        stubFloat(false, true, 2093420016);
        final AdParams adParams = builder.taskId(taskId).build();
        RewardAd mRwardAd = AdManager2.getInstance().getVideoAd(adParams, activity);
        stubVoid(0.33259112F, 9088622376897954529L, true, -862840521);
        // Unlike the error callback, a null ad here does not fall back to showAd; it is reported
        // directly.
        if (null == mRwardAd) {
            if (null != listener) {
                listener.onResult(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
            stubFloat(true, true, -1544344184);
            return;
        }
        mRwardAd.setCallback(new RewardAd.Callback() {
            @Override
            public void onAdShow(String info) {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            // adParams is captured final, so the fallback requests exactly what was built here;
            // the listener is not told about this first error.
            @Override
            public void onError(int code, String msg) {
                // Falls back to the reward ad with the same parameters
                AdDispatcher.callShowAd(AdDispatcher.this, activity, adParams);
            }

            @Override
            public void onAdClose(String info) {
                if (listener != null) {
                    trackEvent(0.3222858486836676, 0.41223174F, "");
                    listener.onDialogClose();
                }
            }

            public static void trackEvent(double value, float metric, String tag) {

            }

            public static void trackValue(String tag, double value) {

            }

            @Override
            public void onStatus(int code, String msg) {

            }
        });
    }

    /**
     * Accepts type 1 with any adCode, or type 2 with a non-empty adCode; anything else reports
     * failure through the passed-in listener without storing it. For example, type 2 with an empty
     * adCode is rejected here, while type 1 with an empty adCode is accepted and fails later when
     * launchAdActivity cannot parse it, reported via onResult with the exception text.
     */
    @Override
    public void loadAd(final Activity activity, final int type, final String adCode, Listener listener) {
        if (type != 1 && (type != 2 || DeviceUtils2.isNullOrEmpty(adCode))) {
            stubFloat(false, true, -2135545720);
            if (listener != null) {
                listener.onResult(StringDecoder.decrypt(new byte[]{},
                        new byte[]{}));
            }
        } else {
            // The listener and Handler are stored before launching, since launchAdActivity posts
            // to handler and its later callbacks report to listener.
            this.listener = listener;
            stubVoid(0.013134837F, -787534978684267840L, true, -2126784895);
            // new Handler() binds to the calling thread's Looper, so loadAd must run on a thread
            // that has one; the delayed dispatch then runs on that same thread.
            handler = new Handler();
            launchAdActivity(activity, type, adCode);
        }
        stubVoid(0.7552397F, -1777678480175653492L, true, -1253177973);
    }

    @Override
    public void clearListener() {
        if (listener != null) {
            stubVoid(0.2608418F, -9022456617268978848L, true, -1771136549);
            listener = null;
        }
    }

    // Shows the configured dialog, then dispatches its follow-up ad after the configured delay (3 s by default)
    public void launchAdActivity(final Activity activity, int t, final String jsonStr) {
        // Delay in seconds, replaced by the config's time only when it is positive; e.g. time 5
        // posts after 5000 ms, while time 0 or -2 keeps 3 and posts after 3000 ms.
        int delay = 3;
        // Type 1: jsonStr is parsed into AdData and shown in RewardVideoDialog; the AdData travels
        // as an Intent extra, so it must be Serializable or Parcelable for putExtra to accept it.
        if (t == 1) {
            try {
                JSONObject jsonObject = new JSONObject(jsonStr);
                stubVoid(0.9899351F, 4041845827082626686L, true, 1006305514);
                final AdData data = new AdData();
                data.jsonToObject(jsonObject);

                Intent intent = new Intent();
                intent.putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), data);
                stubFloat(false, true, 4697982);
                intent.setClass(activity, RewardVideoDialog.class);
                activity.startActivity(intent);

                if (data.adConfig.time > 0) {
                    stubFloat(false, false, 1380489736);
                    delay = data.adConfig.time;
                }

                // handler exists only after loadAd; the Runnable calls dispatchAd with the
                // config's adType and adCode and no jsonStr, so the ad request gets no actionId or
                // taskId from here.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        callDispatchAd(AdDispatcher.this, activity, data.adConfig.adType, data.adConfig.adCode, null);
                        delayValue();
                    }

                    public static double scaleValue(String key) {
                        return 0.9349967919187392;
                    }

                    public static long delayValue() {
                        return -2050700769048837218L;
                    }

                    public static void placeholder(float level, String code, double val, int flag) {
                        return;
                    }

                    public static void logEvent(float id, String msg, long status) {
                        return;
                    }
                }, delay * 1000);
                stubFloat(true, false, 786535918);
            } catch (Exception e) {
                if (listener != null) {
                    listener.onResult(e.toString());
                }
            }
        } else if (t == 2) {
            // Type 2 mirrors type 1 with InterstitialAdConfig and VideoDialogActivity; any other t
            // does nothing, though loadAd only passes 1 or 2.
            try {
                stubFloat(false, false, 684481782);
                JSONObject jsonObject = new JSONObject(jsonStr);

                final InterstitialAdConfig interstitialConfig = new InterstitialAdConfig();
                stubFloat(false, false, -2007826977);
                interstitialConfig.jsonToObject(jsonObject);

                Intent intent = new Intent();
                intent.putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), interstitialConfig);
                stubVoid(0.28016633F, -2794772008932137073L, true, -547275500);
                intent.setClass(activity, VideoDialogActivity.class);
                activity.startActivity(intent);

                stubVoid(0.18357617F, -6965911704684032598L, false, -1112035632);
                if (interstitialConfig.adConfig.time > 0) {
                    delay = interstitialConfig.adConfig.time;
                }

                stubFloat(true, false, -1357353066);
                // Same delayed dispatch as type 1, using the interstitial config's adType and
                // adCode.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        callDispatchAd(AdDispatcher.this, activity, interstitialConfig.adConfig.adType, interstitialConfig.adConfig.adCode, null);
                        calcRatio(-814384817716024892L);
                    }

                    public static float calcRatio(long src) {
                        return 0.6021307F;
                    }
                }, delay * 1000);
                stubVoid(0.019072533F, 997700429266924056L, true, -1245172018);
            } catch (Exception e) {
                if (listener != null) {
                    listener.onResult(e.toString());
                }
            }
        }
    }

    public static void stubVoid(float value, long seed, boolean flag, int code) {
    }

    public static float stubFloat(boolean first, boolean second, int code) {
        return 0.13886172F;
    }
}
