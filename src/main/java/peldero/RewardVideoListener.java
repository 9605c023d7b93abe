/*
 * Adapts reward video callbacks for a RewardLoadingActivity. Four callbacks forward this listener,
 * and for onVideoShow the message, to static AdStateHelper notifiers. onResponse is the one
 * callback that reaches the activity, passing the success flag and message to onVideoResult
 * unchanged.
 */
package peldero;

import app.ads4.AdListeners;
import app.ads4.AdStateHelper;
import app.checkin.RewardLoadingActivity;

public final class RewardVideoListener implements AdListeners.RewardCallback {
    public final RewardLoadingActivity target;
    public RewardVideoListener(RewardLoadingActivity activity) {
        this.target = activity;
    }

    @Override
    public void onAdVideoBarClick() {
        AdStateHelper.notifyRewardVerified(this);
    }

    @Override
    public final void onResponse(boolean success, String message) {
        this.target.onVideoResult(success, message);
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
