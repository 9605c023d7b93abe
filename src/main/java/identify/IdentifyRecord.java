/*
 * Passes a sign-in result to the waiting SplashActivity as its login state; on an error it hands
 * itself and the message to TokenHelper.requestToken as the callback for a new token request.
 */
package identify;

import ad.bridge.ResultCallback;
import ad.bridge.TokenHelper;
import sdk.client.core.splash.ui.SplashActivity;

/** Hands the SDK's sign-in result to the splash screen waiting on it. */
public final class IdentifyRecord implements ResultCallback {

    public final SplashActivity host;

    public IdentifyRecord(SplashActivity host) {
        this.host = host;
    }

    @Override
    public void onResult(boolean result) {
        host.setLoginState(result);
    }

    @Override
    public void onError(String error) {
        TokenHelper.requestToken(this, error);
    }
}
