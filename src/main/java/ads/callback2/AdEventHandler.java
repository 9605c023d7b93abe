/*
 * Shared singleton splash-ad callback that forwards load, error, show, click and skip events to
 * AdLoaderHelper, passing itself as the source. A skip is reported to the helper as a dismissal.
 */
package ads.callback2;

import com.app.core.ui.transform.activity.TransformResultActivity;

import app.ads4.AdListeners;
import app.ads4.AdLoaderHelper;

public final class AdEventHandler implements AdListeners.SplashCallback {
    public static final AdEventHandler INSTANCE = new AdEventHandler();

    @Override
    public void onResponse(boolean isFromCache, String adType) {
        AdLoaderHelper.notifyLoaded(this, isFromCache, adType);
    }

    @Override
    public void onError(int errorCode, String message) {
        AdLoaderHelper.notifyError(this, errorCode, message);
    }

    @Override
    public void onAdShow() {
        AdLoaderHelper.notifyShown(this);
    }

    @Override
    public void onAdClicked() {
        AdLoaderHelper.notifyClicked(this);
    }

    @Override
    public void onSkip() {
        AdLoaderHelper.notifyDismissed(this);
    }

    @Override
    public final void onCompleted(boolean isDebug) {
        // Completion is not forwarded to AdLoaderHelper; only its flag is copied into
        // TransformResultActivity.
        TransformResultActivity.setDebugFlag(isDebug);
    }
}
