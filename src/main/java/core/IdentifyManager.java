/*
 * Forwards the sign-in result to the AdSplashActivity given at construction. On an error it asks
 * TokenHelper for a token, passing itself as the callback for that request.
 */
package core;

import ad.bridge.ResultCallback;
import ad.bridge.TokenHelper;
import app.client.main.AdSplashActivity;

/** Hands the SDK's sign-in result to the main screen: its pages become visible once it succeeds. */
public final class IdentifyManager implements ResultCallback {

    public final AdSplashActivity host;

    public IdentifyManager(AdSplashActivity host) {
        this.host = host;
    }

    @Override
    public void onResult(boolean result) {
        host.setPageVisible(result);
    }

    @Override
    public void onError(String error) {
        // Each error starts a new token request with this same callback, so repeated errors repeat
        // the request.
        TokenHelper.requestToken(this, error);
    }
}
