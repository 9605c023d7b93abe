// Stand-in for the TopOn (AnyThink) ad SDK (no registry serves it): a reward video. load() reports loaded; show() puts up a full-screen placeholder and
// reports play start, then after the video time play end, reward and closed. No network.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;

import java.util.Map;

import adstandin.StandInAds;

public class ATRewardVideoAd {
    private final String placementId;
    private ATRewardVideoExListener listener;
    private boolean ready;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoExListener listener) {
        this.listener = listener;
    }

    /**
     * The extra map is dropped in this stub, whereas the SDK hands it on to the ad sources with
     * the load request.
     */
    public void setLocalExtra(Map<String, Object> extra) {
    }

    /**
     * Loading always succeeds here, so onRewardedVideoAdFailed is never called.
     */
    public void load() {
        StandInAds.post(() -> {
            ready = true;
            if (listener != null) {
                listener.onRewardedVideoAdLoaded();
            }
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(ready);
    }

    public void show(Activity activity) {
        if (!ready) {
            return;
        }
        ready = false;
        ATAdInfo info = new ATAdInfo(placementId);
        ATRewardVideoExListener l = listener;
        if (l == null) {
            return;
        }
        StandInAds.showFullScreen(activity, () -> l.onRewardedVideoAdPlayStart(info),
                () -> l.onRewardedVideoAdPlayClicked(info), () -> {
                    l.onRewardedVideoAdPlayEnd(info);
                    l.onReward(info);
                }, () -> l.onRewardedVideoAdClosed(info));
    }
}
