/*
 * Serves the reward-video interface of this package over the app's ad layer: preloadAd and loadAd
 * only preload through PromptManager, showAd plays through AdDispatcher and turns the outcome into
 * AdCallback result codes, and the readiness checks combine the app-wide ad manager with privacy
 * consent.
 */
package app.ads7;

import android.app.Activity;
import android.content.Context;

import org.json.JSONObject;

import analytics.bridge.AdHelper;
import analytics.bridge.SensorsAnalyticsHelper;
import app.util.PromptManager;
import app.sdk.core.ad.AdDispatcher;
import ads.RewardVideoCallback;

/**
 * The ad layer as a reward-video service: preload a reward video for an ad id, play it and tell
 * the callback whether it was watched through.
 */
public class AdManagerImpl implements AdManager2 {
    /**
     * Used by showAd when it gets no callback; destroy clears it.
     */
    private AdCallback registered;

    @Override
    public void preloadAd(Activity activity, String adId, boolean forced) {
        PromptManager.preload(activity, adId);
    }

    @Override
    public void loadAd(Activity activity, String adId) {
        PromptManager.preload(activity, adId);
    }

    @Override
    public void destroy() {
        registered = null;
    }

    @Override
    public void registerCallback(Context context, AdCallback callback) {
        registered = callback;
    }

    @Override
    public void showAd(Activity activity, String adId, AdCallback callback) {
        AdCallback target = callback != null ? callback : registered;
        AdDispatcher.showRewardVideo(activity, adId, new RewardVideoCallback() {
            @Override
            public void onResponse(boolean success, String adCode) {
                if (target != null) {
                    // Any success gives RESULT_SUCCESS and anything else RESULT_FAILURE; the ad
                    // code is not used.
                    target.onResult(success ? AdCallback.RESULT_SUCCESS : AdCallback.RESULT_FAILURE);
                }
            }

            @Override
            public void onVideoSkip() {
                if (target != null) {
                    target.onResult(AdCallback.RESULT_CANCELLED);
                }
            }
        });
    }

    @Override
    public boolean isLoaded() {
        // Written with its package because the simple name AdManager2 here means the interface
        // this class implements.
        return app.ads.AdManager2.getInstance().isReady();
    }

    @Override
    public boolean hasConsent() {
        return AdHelper.isPrivacyAccepted();
    }

    @Override
    public boolean isReady() {
        return isLoaded() && hasConsent();
    }

    @Override
    public void reportEvent(boolean param, String event, String value) {
        JSONObject props = new JSONObject();
        // A JSON failure is swallowed and the event is still tracked with whatever was put before
        // it.
        try {
            props.put("value", value);
            props.put("flag", param);
        } catch (Exception ignored) {
        }
        SensorsAnalyticsHelper.trackEvent2(event, props);
    }

    @Override
    public boolean requestConsent(boolean param) {
        // param is not used: no consent is asked for, the current state is returned.
        return hasConsent();
    }
}
