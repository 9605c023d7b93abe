/*
 * Adapts a splash application to ResultCallback: a result's sent flag is forwarded to
 * setupAfterSplash, while an error hands this delegate and the message to
 * TokenHelper.requestToken.
 */
package app.listener;

import app.core.launch.application.BaseSplashApplication;

import ad.bridge.ResultCallback;
import ad.bridge.TokenHelper;

public final class ResultDelegate implements ResultCallback {

    public final BaseSplashApplication delegate;

    public ResultDelegate(final BaseSplashApplication delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onResult(final boolean sent) {
        this.delegate.setupAfterSplash(sent);
    }

    @Override
    public void onError(String errorMessage) {
        TokenHelper.requestToken(this, errorMessage);
    }

}
