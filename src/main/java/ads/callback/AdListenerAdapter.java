/*
 * Bridges splash-ad callbacks to a check-in dialog. Only the completion result goes to the dialog;
 * the load, error, show, skip and click events go to AdLoaderHelper static methods along with this
 * listener and their arguments.
 */
package ads.callback;

import app.ads4.AdListeners;
import app.ads4.AdLoaderHelper;
import app.checkin.ui.CheckInDialog;

/**
 * 基础广告监听器适配器
 */
public final class AdListenerAdapter implements AdListeners.SplashCallback {
    /**
     * Dialog that receives the completion flag; it is final and is set once by the constructor.
     */
    public final CheckInDialog delegate;

    public AdListenerAdapter(CheckInDialog targetObj) {
        this.delegate = targetObj;
    }

    @Override
    public final void onCompleted(boolean containsTargetString) {
        delegate.notifyCheckIn(containsTargetString);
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
