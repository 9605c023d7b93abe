/*
 * Reward-video listener for a check-in result dialog. The response result goes to the dialog's
 * reportFinish together with the stored placement id. The reward, show, skip and bar-click
 * callbacks are handed to AdStateHelper along with this listener.
 */
package ads.callback;

import app.ads4.AdListeners;
import app.ads4.AdStateHelper;
import app.checkin.ui.CheckinResultDialog;

/**
 * 视频广告监听器
 */
public final class VideoAdListener implements AdListeners.RewardCallback {
    public final CheckinResultDialog host;
    /**
     * Passed back unchanged to the host with every response.
     */
    public final String placementId;

    public VideoAdListener(CheckinResultDialog host, String placementId) {
        this.host = host;
        this.placementId = placementId;
    }

    @Override
    public final void onResponse(boolean isSuccess, String message) {
        host.reportFinish(placementId, isSuccess, message);
    }

    @Override
    public void onRewardVerify() {
        AdStateHelper.notifyVideoStart(this);
    }

    @Override
    public void onVideoShow(String s) {
        AdStateHelper.notifyVideoShow(this, s);
    }

    @Override
    public void onVideoSkip() {
        AdStateHelper.notifyVideoEnd(this);
    }

    @Override
    public void onAdVideoBarClick() {
        AdStateHelper.notifyRewardVerified(this);
    }
}
