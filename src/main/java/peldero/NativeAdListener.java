/*
 * Adapts splash ad callbacks for a NewcomerRewardDialog. Five of the six overridden callbacks pass
 * this listener and their arguments to static AdLoaderHelper notifiers. Only onCompleted reaches
 * the held dialog, which receives the granted flag through onDismissRequested.
 */
package peldero;

import app.ads4.AdListeners;
import app.ads4.AdLoaderHelper;
import app.checkin.NewcomerRewardDialog;

public final class NativeAdListener implements AdListeners.SplashCallback {
    /**
     * The dialog sees only the completion result, because the other callbacks hand this listener,
     * not the dialog, to AdLoaderHelper.
     */
    public final NewcomerRewardDialog target;
    public NativeAdListener(NewcomerRewardDialog dialog) {
        this.target = dialog;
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
        this.target.onDismissRequested(granted);
    }
}
