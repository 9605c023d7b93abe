/*
 * Adapts reward video callbacks for a RewardResultHandler. Four callbacks forward this listener,
 * and for onVideoShow the message, to static AdStateHelper notifiers. Only onResponse reaches the
 * handler, which receives the success flag and message through onResult without changes.
 */
package peldero;

import app.ads4.AdListeners;
import app.ads4.AdStateHelper;
import app.feature.checkin.reward.RewardResultHandler;

public final class VideoAdListener implements AdListeners.RewardCallback {
    public final RewardResultHandler target;
    public VideoAdListener(RewardResultHandler handler) {
        this.target = handler;
    }

    @Override
    public void onAdVideoBarClick() {
        AdStateHelper.notifyRewardVerified(this);
    }

    @Override
    public final void onResponse(boolean success, String message) {
        this.target.onResult(success, message);
    }

    @Override
    public void onRewardVerify() {
        AdStateHelper.notifyVideoStart(this);
    }

    @Override
    public void onVideoShow(String message) {
        AdStateHelper.notifyVideoShow(this, message);
    }

    @Override
    public void onVideoSkip() {
        AdStateHelper.notifyVideoEnd(this);
    }
}
