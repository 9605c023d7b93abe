/*
 * Singleton that starts the splash activity class named by SplashManager's config on top of a
 * caller activity. It also registers a ResultListener activity with SplashManager.load.
 */
package app.client.main.launch;

import android.app.Activity;
import android.content.Intent;

import app.permission.ResultListener;
import sdk.client.core.splash.SplashManager;
import sdk.client.core.splash.ui.SplashActivity;

/**
 * Puts the splash over the main screen: preload opens the splash screen the splash config names
 * (unless one is up already); preloadStatic has the main screen told when the splash ends.
 */
public class PreloadHelper {

    private static final PreloadHelper INSTANCE = new PreloadHelper();

    public static PreloadHelper getInstance() {
        return INSTANCE;
    }

    public void preload(Activity activity) {
        // A null activity does nothing, and sActive keeps a second splash from stacking over one
        // already showing.
        if (activity == null || SplashActivity.sActive) {
            return;
        }
        activity.startActivity(new Intent(activity, SplashManager.getInstance().getSplashConfig().getSplashActivity()));
        // Zero enter and exit animations make the splash appear with no transition.
        activity.overridePendingTransition(0, 0);
    }

    public static void preloadStatic(Activity activity) {
        // Only an activity that implements ResultListener is registered; any other gets no call.
        if (activity instanceof ResultListener) {
            SplashManager.getInstance().load(0, (ResultListener) activity);
        }
    }
}
