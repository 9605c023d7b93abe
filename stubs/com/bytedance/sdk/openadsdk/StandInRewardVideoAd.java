// Stand-in for the ByteDance CSJ/GroMore ad SDK (no registry serves it): a placeholder reward
// video. Showing it reports shown, then after the video time complete and the reward (as the slot
// names it), then closed.
package com.bytedance.sdk.openadsdk;

import adstandin.StandInAds;
import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

class StandInRewardVideoAd implements TTRewardVideoAd {
    private final AdSlot slot;
    private final StandInManager manager;
    private RewardAdInteractionListener listener;

    StandInRewardVideoAd(AdSlot slot) {
        this.slot = slot;
        this.manager = new StandInManager(slot);
    }

    @Override
    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void setRewardPlayAgainInteractionListener(RewardAdInteractionListener listener) {
    }

    @Override
    public MediationRewardManager getMediationManager() {
        return manager;
    }

    @Override
    public void showRewardVideoAd(Activity activity) {
        RewardAdInteractionListener l = listener;
        if (l == null) {
            return;
        }
        StandInAds.showFullScreen(activity, l::onAdShow, l::onAdVideoBarClick, () -> {
            l.onVideoComplete();
            // The reward is always verified in this stub, with the slot's amount cut to an int
            // (2.7 gives 2). onSkippedVideo and onVideoError never occur.
            l.onRewardVerify(true, (int) slot.getRewardAmount(), slot.getRewardName(), 0, null);
            l.onRewardArrived(true, 0, new Bundle());
        }, l::onAdClose);
    }
}
