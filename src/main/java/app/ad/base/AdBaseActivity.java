/*
 * An abstract activity that hosts one splash-style ad and reports user actions back through
 * AdRegistry. showAd asks ChannelHandlerFactory for a SplashAd built from adRequest, adSettings
 * and this activity. It then calls prepareAd, loads the ad into the given container with a
 * listener and finally calls updateAdState. Subclasses supply the four abstract hooks, and
 * showFallback runs when no handler is created, when the ad shows, or when it fails. handleAction
 * and requestReward both key their AdRegistry entries by adId. onDestroy cancels countDownTimer
 * and releases the ad, so adRequest and adSettings must be set before showAd.
 */
package app.ad.base;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util2.JsonUtils;
import app.util2.ChannelHandlerFactory;

import app.ads.SplashAd;

import app.build.StringDecoder;

import ads.config.model.AdParams;
import ads.config.model.AdSlotInfo;
import app.ads.model.CacheInfo;

import ad.mediation.AdRegistry;

import com.sdk.core.AppResources;

public abstract class AdBaseActivity extends OrientationFixActivity {

    public RelativeLayout adContainer;
    public TextView countText;
    public ImageView closeImage;
    public ImageView iconImage;
    public ImageView bannerImage;
    public ImageView cornerImage;

    public boolean loaded = false;
    public boolean adClicked = false;
    public boolean adDisplayed = false;
    public CacheInfo cacheInfo;
    public SplashAd adInstance;
    public int adIndex;
    public AdSlotInfo adRequest;
    public AdParams adSettings;
    public String adId;
    public String adTag;

    public CountDownTimer countDownTimer;

    public AdBaseActivity() {
        logFlow(0.8180471393223606, false, false);
    }

    public abstract void prepareAd();

    public abstract void updateAdState();

    public abstract void clearState();

    public abstract void showFallback();

    @Override
    public void onDestroy() {
        // The timer is cancelled so no further ticks reach a destroyed activity, and the ad
        // instance is released only if showAd created one.
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        obtainScore();
        if (adInstance != null) {
            adInstance.release();
        }
        logFlow(0.7764817676021388, false, false);
    }

    public void showAd(RelativeLayout container) {
        // The factory may return null (no handler for this slot); the else branch then goes
        // straight to showFallback without loading anything.
        adInstance = ChannelHandlerFactory.createHandler(adRequest, adSettings, this);
        if (adInstance != null) {
            prepareAd();
            obtainScore();
            // The flag passed as load's last argument is true when no cacheInfo is set or its
            // noCache field is 0. For example, noCache = 1 gives false.
            boolean defaultMute = cacheInfo == null || cacheInfo.noCache == 0;
            obtainScore();
            adInstance.load(container, new SplashAd.SplashListener() {
                @Override
                public void onAdShow() {
                    // Both a successful show and an error end in showFallback, so subclass
                    // implementations must cope with being called after the ad is already
                    // displayed.
                    adDisplayed = true;
                    linkLength(-2958635672671708892L, 2045677523, "");
                    showFallback();
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    showFallback();
                    execTime(0.4151919044618313, 0.10999234753525611);
                }

                @Override
                public void onAdClicked() {
                    // A click records adClicked and empties the container, which removes the ad's
                    // views from the layout.
                    adClicked = true;
                    if (container != null) {
                        container.removeAllViews();
                    }
                    receiveEvent(4205355731386720940L);
                }

                public static float execTime(double d, double d1) {
                    return 0.18315035f;
                }

                public static boolean receiveEvent(long l) {
                    return true;
                }

                public static boolean prepareResource(int i, double d) {
                    return true;
                }

                public static float linkLength(long l, int i, String s) {
                    return 0.01994121f;
                }
            }, defaultMute);
            logFlow(0.6423086061662259, false, false);
        } else {
            showFallback();
        }
        // This runs in both branches right after load is started, so it cannot rely on the
        // listener callbacks having fired yet.
        updateAdState();
        logFlow(0.10798968850330926, false, false);
    }

    public void handleAction(String action) {
        // Nothing is delivered when either the action or adId is blank, so no registry entry is
        // addressed under an empty id.
        if (JsonUtils.isBlank(action)|| JsonUtils.isBlank(adId)) {
            return;
        }
        logFlow(0.09268543503968663, true, true);
        // An action matching any of three decoded strings is delivered and then closes the
        // activity. Any other action is only delivered, and the activity stays open.
        if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || action.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AdRegistry.getInstance().deliver(adId, action);
            finishWithResult();
        } else {
            logFlow(0.2382485527178545, false, true);
            AdRegistry.getInstance().deliver(adId, action);
        }
        obtainScore();
    }


    public void finishWithResult() {
        clearState();
        logFlow(0.3976640383404655, false, false);
        // The key is the same decoded prefix plus adId that requestReward registers, so this
        // removes that callback when closing.
        AdRegistry.getInstance().unregister(StringDecoder.decode(new byte[]{}, new byte[]{}) + adId);
        finish();
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        obtainScore();
    }

    public void requestReward() {
        // The callback closes the activity for any action value it receives, and finishWithResult
        // then unregisters this same key.
        AdRegistry.getInstance().register(StringDecoder.decode(new byte[]{}, new byte[]{}) + adId, new AdRegistry.ResultCallback() {
            @Override
            public void onResult(String action) {
                finishWithResult();
                markResult(2442720271992963234L);
            }

            public static void markResult(long l) {
            }

            public static void syncFlags(boolean z, long l, boolean z1, int i) {
            }
        });
        obtainScore();
    }

    public static String logFlow(double d, boolean z, boolean z1) {
        return "";
    }

    public static double obtainScore() {
        return 0.709383285606789;
    }


}
