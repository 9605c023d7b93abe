/*
 * Runs one splash-ad attempt for an activity: a first load, then a billedDirect fallback load if
 * the first reports an error, with an optional timeout that ends the attempt. show posts
 * finishTask after splashDelay, and loadAd builds a banner through AdManager2 and attaches a load
 * callback. If either load succeeds, launch cancels the timeout, notifies the listener and may
 * start targetActivity. If the fallback also fails, the timeout is cancelled and the collected
 * error log goes to onMessage. finish marks the attempt finished, notifies and drops the listener,
 * then reports slot details to analytics.
 */
package ad.mediation;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import org.json.JSONObject;

import analytics.bridge.SensorsAnalyticsHelper;

import app.util2.AdSelector;

import app.ads.AdEvents;
import app.ads.AdLoadable;
import app.ads.AdManager2;
import app.ads.BannerAd;

import app.ads2.AppEnv;

import app.build.StringDecoder;

import app.ads5.SplashAdAdapter;
import app.ads5.SplashAdView;

import app.ads6.SimpleCallback;

import ads.config.model.AdSlotInfo;
import ads.config.model.AdParams;

/**
 * 应用启动广告
 *
 */
public class SplashAd {

    /**
     * Created on the constructing thread, so finishTask runs on that thread's looper.
     */
    private final Handler handler = new Handler();

    private Class<? extends Activity> targetActivity;

    private SplashListener listener;

    private String adCode;
    /**
     * Collects error text from both the first and the fallback attempt, so onMessage receives
     * both.
     */
    private final StringBuilder log = new StringBuilder();

    /**
     * started makes each instance single-use, skipped records that the fallback ran and is
     * reported, and finished stops a late first-load error from starting the fallback.
     */
    private boolean started;
    private boolean skipped;
    private boolean finished;

    /**
     * One shared Runnable is kept so removeCallbacks can cancel exactly the timeout that show
     * posted.
     */
    private final Runnable finishTask = () -> finish();

    public interface SplashListener {
        void onLaunch(boolean isDefaultAd);

        void onFinish();

        void onMessage(String msg);
    }

    /**
     * 启动Splash广告
     *
     * @param activity 当前Activity
     * @param adCode 要显示广告的广告位id
     * @param splashDelay 启动延迟，单位毫秒
     */
    public void show(Activity activity, String adCode, long splashDelay) {
        if (activity == null || started) {
            return;
        }
        started = true;
        this.adCode = adCode;
        // With a delay of zero or less no timeout is posted; then nothing in this class calls
        // finish, so onFinish and the analytics report never happen.
        if (splashDelay > 0) {
            handler.postDelayed(finishTask, splashDelay);
        }

        // 正式加载广告
        loadAd(activity, adCode, false, new AdEvents.AdEventListener() {
            @Override
            public void onError(int code, String message) {
                // Once the timeout has fired, a first-load error is ignored and no fallback
                // starts.
                if (finished) {
                    return;
                }
                log.append(StringDecoder.decrypt(new byte[]{}, new byte[]{})).append(false)
                        .append(StringDecoder.decrypt(new byte[]{}, new byte[]{})).append(code)
                        .append(StringDecoder.decrypt(new byte[]{}, new byte[]{})).append(message)
                        .append(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                // 失败，fallback尝试
                showAd(activity);
            }

            @Override
            public void onSuccess() {
                // 广告请求成功，立即拉起主界面
                launch(activity, adCode, false);
            }
        });
    }

    private void loadAd(final Activity activity, String adCode, boolean billedDirect, AdEvents.AdEventListener listener) {
        AdParams params = new AdParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();
        // billedDirect chooses buildBanner with a null second argument, used by the fallback, and
        // otherwise buildBannerSimple.
        final BannerAd ad = billedDirect ? AdManager2.getInstance().buildBanner(params, null, activity)
                : AdManager2.getInstance().buildBannerSimple(params, activity);
        if (ad == null) {
            if (listener != null) {
                // Reported as code -1 before anything loads; during the first attempt this starts
                // the fallback at once.
                listener.onError(-1, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // An ad that is not AdLoadable gets no load callback, so neither listener method fires,
        // and the attempt ends only by timeout.
        if (ad instanceof AdLoadable) {
            ((AdLoadable) ad).setLoadCallback(new SimpleCallback() {

                @Override
                public void onError(int code, String message) {
                    // The failure is passed to the ad view or adapter before the caller's listener
                    // hears of it.
                    if (ad instanceof SplashAdView) {
                        ((SplashAdView) ad).onLoadFailed(code, message, null);
                    } else if (ad instanceof SplashAdAdapter) {
                        ((SplashAdAdapter) ad).onLoadFailed(code, message, null);
                    }
                    if (listener != null) {
                        listener.onError(code, message);
                    }
                }

                @Override
                public void onSuccess() {
                    if (listener != null) {
                        listener.onSuccess();
                    }
                }
            });
        }
    }

    // fallback 尝试
    private void showAd(final Activity activity) {
        // Set before the fallback load, so the report shows the fallback was tried even if it
        // fails.
        skipped = true;

        loadAd(activity, this.adCode, true, new AdEvents.AdEventListener() {
            @Override
            public void onError(int code, String message) {
                log.append(StringDecoder.decrypt(new byte[]{}, new byte[]{})).append(true)
                        .append(StringDecoder.decrypt(new byte[]{}, new byte[]{})).append(code)
                        .append(StringDecoder.decrypt(new byte[]{}, new byte[]{})).append(message)
                        .append(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                // After both attempts fail the timeout is cancelled, so finish does not run and
                // onFinish is not called.
                handler.removeCallbacks(finishTask);
                if (listener != null) {
                    listener.onMessage(log.toString());
                }
            }

            @Override
            public void onSuccess() {
                launch(activity, adCode, true);
            }
        });
    }

    private void launch(Activity activity, String adCode, boolean isDefaultAd) {
        // Cancelling first means finish cannot later clear the listener once a launch has
        // happened.
        handler.removeCallbacks(finishTask);

        // Without a listener nothing is launched, not even targetActivity.
        if (listener == null) {
            return;
        }

        listener.onLaunch(isDefaultAd);
        if (targetActivity != null) {
            // The extras carry isDefaultAd, which is true when the fallback succeeded, and the ad
            // code for the started activity.
            Intent intent = new Intent(activity, targetActivity);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), isDefaultAd);
            intent.putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), adCode);
            activity.startActivity(intent);
        }
    }

    private void finish() {
        finished = true;
        if (listener != null) {
            listener.onFinish();
        }
        // With the listener cleared, a load that succeeds after the timeout reaches launch but
        // returns early.
        listener = null;
        reportAdInfo();
    }

    private void reportAdInfo() {
        JSONObject eventJson = new JSONObject();
        try {
            // Slot details are written only when AdSelector finds the slot; otherwise an empty
            // object is tracked.
            AdSlotInfo ad = AdSelector.loadAd(adCode, 1);
            if (ad != null) {
                eventJson.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), adCode);
                eventJson.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), ad.getDesc());
                eventJson.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), ad.getAdModule());
                eventJson.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), ad.getAdModuleName());
                eventJson.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), ad.getAdId());
                eventJson.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), ad.getChannel());
                eventJson.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                eventJson.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), ad.getSource());
                eventJson.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), skipped);
            }
        } catch (Throwable ex) {
            // The event is still tracked, with whatever fields were put before the exception.
            SensorsAnalyticsHelper.trackEvent2(StringDecoder.decrypt(new byte[]{}, new byte[]{}), eventJson);
            return;
        }
        SensorsAnalyticsHelper.trackEvent2(StringDecoder.decrypt(new byte[]{}, new byte[]{}), eventJson);
    }

    private void reportAdEvent(String adCode, boolean success) {
        String region = AppEnv.getInstance().getRegion();
        // The event is sent only when the region equals one of two decoded values.
        if (!StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(region)
                && !StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(region)) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            AdSlotInfo ad = AdSelector.loadAd(adCode, 1);
            if (ad != null) {
                json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), adCode);
                json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), ad.getDesc());
                json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), ad.getAdModule());
                json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), ad.getAdModuleName());
                json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), ad.getAdId());
                json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), ad.getChannel());
                // When success is false the value is null, and org.json's put with a null value
                // removes that key.
                json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        success ? StringDecoder.decrypt(new byte[]{}, new byte[]{}) : null);
            }
        } catch (Throwable ex) {
        }
        SensorsAnalyticsHelper.trackEvent2(StringDecoder.decrypt(new byte[]{}, new byte[]{}), json);
    }

    /**
     * 设置启动后回调
     */
    public void setListener(SplashListener listener) {
        // Must be set before a load result arrives, because launch does nothing without it and
        // finish clears it.
        this.listener = listener;
    }

    public void setTargetActivity(Class<? extends Activity> targetActivity) {
        // Optional; when null, launch only notifies the listener and starts no activity.
        this.targetActivity = targetActivity;
    }
}
