/*
 * Splash-ad listener tied to one placement of a check-in dialog. onCompleted reports the stored
 * placement id and the outcome to the dialog, and every other callback passes this listener and
 * its arguments to AdLoaderHelper.
 */
package ads.callback;

import app.ads4.AdListeners;
import app.ads4.AdLoaderHelper;
import app.checkin.ui.CheckInDialog;

/**
 * 签到弹窗广告监听器
 */
public final class PlacementAdListener implements AdListeners.SplashCallback {
    public final CheckInDialog host;
    /**
     * Passed back unchanged to the host with each completion result, so one dialog can receive
     * results for several placements.
     */
    public final String placementId;

    public PlacementAdListener(CheckInDialog host, String placementId) {
        this.host = host;
        this.placementId = placementId;
    }

    @Override
    public final void onCompleted(boolean success) {
        host.notifyAdResult(placementId, success);
    }

    @Override
    public void onResponse(boolean isSuccess, String message) {
        AdLoaderHelper.notifyLoaded(this, isSuccess, message);
    }

    @Override
    public void onError(int type, String message) {
        AdLoaderHelper.notifyError(this, type, message);
    }

    @Override
    public void onAdShow() {
        AdLoaderHelper.notifyShown(this);
    }

    @Override
    public void onSkip() {
        AdLoaderHelper.notifyClicked(this);
    }

    @Override
    public void onAdClicked() {
        AdLoaderHelper.notifyDismissed(this);
    }
}
