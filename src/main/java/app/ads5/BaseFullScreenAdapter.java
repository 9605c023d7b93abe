/*
 * Loads a reward video through the ad SDK for the slot's unit id and, with autoShow, plays it when
 * the SDK reports it cached, turning the SDK's callbacks into calls on the caller's Listener.
 * Setting a listener starts the work: setListener and setFullScreenListener call loadVideo with
 * autoShow true, so each call loads and plays a new ad. The shared reportBuilder gets the platform
 * name before each request and the eCPM at each show.
 */
package app.ads5;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import ads.config.model.AdParams;
import ads.config.model.AdSlotInfo;
import ads.config.model.ReportBuilder;
import app.ads.FullScreenAdListener;
import app.ads2.AppEnv;
import app.util2.MediationInfoHelper;

/**
 * A full-screen video ad of a network: loads the video for the slot and plays it at once, reporting
 * shown, clicked, skipped, failed and closed. Subclasses name the unit, source and kinds.
 */
public class BaseFullScreenAdapter extends AdSession implements FullScreenAdListener {
    /**
     * getSlotType() is called from the constructor, so an override in a subclass runs before that
     * subclass's own fields are assigned.
     */
    public BaseFullScreenAdapter(AdParams adParams, AdSlotInfo adInfo, Activity activity, boolean rewarded) {
        super(adParams, adInfo, activity, rewarded);
        reportBuilder = ReportBuilder.create(adParams, getSlotType(), adInfo);
    }

    public String getAdUnitId() {
        return getAdInfo() == null ? null : getAdInfo().getAdId();
    }

    public int getSourceType() {
        return 1;
    }

    public int getRequestType() {
        return 5;
    }

    public int getAdType() {
        return 0;
    }

    public int getSlotType() {
        return 5;
    }

    public String getPlatformName() {
        return getAdInfo() == null ? null : getAdInfo().getChannel();
    }

    @Override
    public void setListener(Listener listener) {
        setFullScreenListener(listener);
    }

    public void setFullScreenListener(Listener listener) {
        loadVideo(new FullScreenListener() {
            @Override
            public void onAdShow(String info) {
                listener.onAdShow(info);
            }

            @Override
            public void onAdClicked() {
                listener.onAdClicked();
            }

            @Override
            public void onSkip() {
                listener.onSkip();
            }

            @Override
            public void onError(int code, String msg) {
                listener.onError(code, msg);
            }

            @Override
            public void onSuccess(String info) {
                listener.onSuccess(info);
            }

            @Override
            public void onVideoError(String msg) {
                // Playback errors reach the Listener as onError with code -1, the same code used
                // when no activity is available, while load errors keep the SDK's own code.
                listener.onError(-1, msg);
            }
        }, true);
    }

    /** Loads the video; with autoShow it plays as soon as it is loaded. */
    public void loadVideo(FullScreenListener listener, boolean autoShow) {
        Activity activity = getActivity();
        // A missing or finishing activity fails at once, before anything is reported or requested.
        if (activity == null || activity.isFinishing()) {
            listener.onError(-1, "no activity");
            return;
        }
        reportBuilder.platform(getPlatformName());
        // Orientation comes from adParams: null params or orientation 0 give 1, and any nonzero
        // orientation gives 2.
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(getAdUnitId())
                .setOrientation(adParams != null && adParams.getOrientation() != 0 ? 2 : 1)
                .setUserID(AppEnv.getInstance().getUserId())
                .build();
        TTAdNative loader = TTAdSdk.getAdManager().createAdNative(activity);
        loader.loadRewardVideoAd(slot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // Load failures are reported with the SDK's code as text before the caller is
                // told.
                reportSlot(reportBuilder, "onError", String.valueOf(code), message);
                listener.onError(code, message);
            }

            // The ad is not used at load time; playing waits for the cached callback that carries
            // the ad.
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
            }

            @Override
            public void onRewardVideoCached() {
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                // Only with autoShow does the cached ad play; no reference to it is kept
                // otherwise.
                if (autoShow) {
                    play(activity, ad, listener);
                }
            }
        });
    }

    private void play(Activity activity, TTRewardVideoAd ad, FullScreenListener listener) {
        ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                // The eCPM comes from the ad's mediation info and is null when there is none; that
                // same value goes into the report and to onAdShow.
                MediationAdEcpmInfo info = MediationInfoHelper.getEcpmInfo(ad);
                String ecpm = info == null ? null : info.getEcpm();
                reportSlot(reportBuilder.ecpm(ecpm), "onAdShow", ecpm, "");
                listener.onAdShow(ecpm);
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onAdClicked();
            }

            @Override
            public void onAdClose() {
                // onSuccess gets the mediation slot id of the ad that showed, or the configured
                // unit id when no mediation info exists.
                MediationAdEcpmInfo info = MediationInfoHelper.getEcpmInfo(ad);
                listener.onSuccess(info == null ? getAdUnitId() : info.getSlotId());
            }

            // Success is reported on close, not on completion or on the reward callbacks below,
            // which pass nothing on.
            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onVideoError() {
                listener.onVideoError("video error");
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String errorMsg) {
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkip();
            }
        });
        ad.showRewardVideoAd(activity);
    }
}
