package login;

import android.app.Activity;

import app.sdk.core.manager.SdkInitManager;

/**
 * The user's sign-in with the app's SDK, as the main screen checks it when its pages show: a
 * sign-in that has not succeeded (the splash's failed or was never reached) is started again, so
 * the pages that wait on it come once it succeeds. Without consent to the privacy policy
 * SdkInitManager starts nothing.
 */
public class LoginManager {

    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void checkLogin(Activity activity, boolean force) {
        SdkInitManager manager = SdkInitManager.getInstance();
        if (activity == null || manager.getConfig() == null || manager.isLoginSuccess()) {
            return;
        }
        if (force || manager.getInitState() == 0) {
            manager.startLogin(activity.getApplication());
        }
    }
}
