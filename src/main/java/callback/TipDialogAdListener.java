/*
 * Reward-ad callback bound to an IdentifyTipDialog. The request outcome goes to the dialog's
 * onResult. Each ad event is passed, with this listener as the argument, to a static notifier in
 * AdStateHelper; the type string from onVideoShow is passed along unchanged.
 */
package callback;

import app.ads4.AdListeners;
import app.ads4.AdStateHelper;
import com.obmeren.identify.ui.identify.dialog.IdentifyTipDialog;

/**
 * Reward callback that forwards results to the dialog.
 */
public final class TipDialogAdListener implements AdListeners.RewardCallback {

    public final IdentifyTipDialog delegate;

    public TipDialogAdListener(IdentifyTipDialog dialog) {
        this.delegate = dialog;
    }

    @Override
    public final void onResponse(boolean success, String message) {
        // success and message reach the dialog exactly as received; the delegate is not
        // null-checked.
        delegate.onResult(success, message);
    }

    @Override
    public void onRewardVerify() {
        AdStateHelper.notifyVideoStart(this);
    }

    @Override
    public void onAdVideoBarClick() {
        AdStateHelper.notifyRewardVerified(this);
    }

    @Override
    public void onVideoSkip() {
        AdStateHelper.notifyVideoEnd(this);
    }

    @Override
    public void onVideoShow(String type) {
        AdStateHelper.notifyVideoShow(this, type);
    }


}
