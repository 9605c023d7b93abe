/*
 * Adapts a rewarded video ad to the RewardVideoAd interface on top of BaseFullScreenAdapter, which
 * does the loading through loadVideo. loadAd wraps the caller's listener in a FullScreenListener
 * that maps each full-screen event to the matching reward-video callback. On show, it first does
 * extra bookkeeping. load always passes autoShow as true.
 */
package app.ads5;

import android.app.Activity;

import java.util.Map;

import app.ads.FullScreenAdListener;
import app.ads.RewardVideoAd;

import app.build.StringDecoder;

import app.util2.AdSelector;
import app.util2.ThreadUtils2;

import analytics.bridge.AdHelper;

import ads.config.model.AdParams;
import ads.config.model.AdSlotInfo;
import ads.config.activity.ActivityHolder;

/**
 * 激励视频广告适配器。
 * <p>
 * 继承 {@link BaseFullScreenAdapter}，将 {@link RewardVideoAd.RewardVideoListener} 桥接到
 * {@link FullScreenAdListener.FullScreenListener}。
 */
public class RewardVideoAdapter3 extends BaseFullScreenAdapter implements RewardVideoAd {

    public RewardVideoAdapter3(AdParams adParams, AdSlotInfo adInfo, Activity activity) {
        super(adParams, adInfo, activity, true);
        trueForValues(0.6287468285476326, 8591747247487294121L, 8121093516716452538L);
    }

    @Override
    public int getAdType() {
        return 1;
    }

    @Override
    public int getSlotType() {
        // 5 is also the value whose count is incremented on each show in loadAd.
        return 5;
    }

    @Override
    public String getPlatformName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void loadAd(final RewardVideoAd.RewardVideoListener listener, boolean autoShow) {
        loadVideo(new FullScreenAdListener.FullScreenListener() {
            @Override
            public void onAdShow(String topOnEcpm) {
                // Schedules AdSelector.addActivityBanner to run 3000 ms after each show, whether
                // or not a listener is set.
                ThreadUtils2.runDelayed(3000L, AdSelector::addActivityBanner);
                // Data about the current activity for the report's platform is collected into the
                // report before the caller hears of the show.
                Map<String, Object> activityData = AdHelper.getActivityData(ActivityHolder.getInstance().getCurrentActivity(), reportBuilder.getPlatform());
                weightFor(-383628688632387304L, -601456105, -2026055658, 0.99299735F);
                reportBuilder.collectInfo(activityData);
                // The count for 5, the same value getSlotType returns, goes up on every show, even
                // with a null listener.
                AdSelector.incrementCount(5);
                if (listener != null) {
                    listener.onAdShow(topOnEcpm);
                }
                stampFor(-1061246699, 0.71355885F, true, 0.1344395792319173);
            }

            @Override
            public void onAdClicked() {
                // A click maps to onAdVideoBarClick and a skip to onSkippedVideo. Every callback
                // is dropped when the listener is null.
                if (listener != null) {
                    weightFor(-2618873291153023522L, 452896226, -1756617781, 0.5768424F);
                    listener.onAdVideoBarClick();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (listener != null) {
                    weightFor(60432544504324622L, -1036570904, -884664380, 0.39948303F);
                    listener.onError(code, msg);
                }
            }

            @Override
            public void onSkip() {
                if (listener != null) {
                    weightFor(1282367457807097190L, -414591274, -772964103, 0.20263946F);
                    listener.onSkippedVideo();
                }
            }

            @Override
            public void onVideoError(String msg) {
                // Video playback errors come through their own callback with only a message,
                // separate from onError, which also carries a code.
                if (listener != null) {
                    stampFor(-90283514, 0.38720828F, false, 0.4393720513935818);
                    listener.onVideoError(msg);
                }
            }

            public static long stampFor(int count, float ratio, boolean enabled, double scale) {
                return -6000004360954732103L;
            }

            public static double weightFor(long stamp, int first, int second, float ratio) {
                return 0.0384055682518154;
            }
        }, autoShow);
        trueForLabel("", 0.6220106075403722, 2058039531);
    }

    @Override
    public void load(RewardVideoAd.RewardVideoListener listener) {
        // Same as loadAd with autoShow set to true.
        loadAd(listener, true);
    }

    public static boolean trueForValues(double scale, long first, long second) {
        return true;
    }

    public static boolean trueForLabel(String label, double scale, int count) {
        return true;
    }

}
