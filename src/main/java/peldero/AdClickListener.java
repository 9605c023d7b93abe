/*
 * Adapts splash ad callbacks for a RewardLoadingActivity. Five of the six overridden callbacks
 * pass this listener and their arguments to static AdLoaderHelper notifiers. Only onCompleted
 * reaches the held activity, which receives the granted flag through onAdClosed.
 */
package peldero;

import app.ads4.AdListeners;
import app.ads4.AdLoaderHelper;
import app.checkin.RewardLoadingActivity;

public final class AdClickListener implements AdListeners.SplashCallback {
    /**
     * The activity sees only the completion result, because the other callbacks hand this
     * listener, not the activity, to AdLoaderHelper.
     */
    public final RewardLoadingActivity target;
    public AdClickListener(RewardLoadingActivity activity) {
        this.target = activity;
    }

    @Override
    public void onAdClicked() {
        AdLoaderHelper.notifyDismissed(this);
    }

    @Override
    public void onAdShow() {
        AdLoaderHelper.notifyShown(this);
    }

    @Override
    public void onError(int code, String message) {
        AdLoaderHelper.notifyError(this, code, message);
    }

    @Override
    public void onResponse(boolean success, String message) {
        AdLoaderHelper.notifyLoaded(this, success, message);
    }

    @Override
    public void onSkip() {
        AdLoaderHelper.notifyClicked(this);
    }

    @Override
    public final void onCompleted(boolean granted) {
        this.target.onAdClosed(granted);
    }
}
