/*
 * The screen is held weakly, so a pending ad cannot keep a finished screen alive; if the screen
 * has been collected, completion does nothing. The shown flag is ignored.
 */
package callback;

import java.lang.ref.WeakReference;

import app.ads4.AdListeners;
import app.reward.ui.SignInActivity;

/**
 * The ad shown when the user closes the sign-in screen: once it has ended (shown or not), the
 * screen closes.
 */
public class CloseAdCallback implements AdListeners.SplashCallback {

    private final WeakReference<SignInActivity> screenRef;

    public CloseAdCallback(SignInActivity screen) {
        screenRef = new WeakReference<>(screen);
    }

    @Override
    public void onCompleted(boolean shown) {
        SignInActivity screen = screenRef.get();
        if (screen != null) {
            screen.closePage();
        }
    }
}
