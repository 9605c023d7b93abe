/*
 * Counts the app's started activities to notice when the app returns from the background.
 * onActivityStopped marks the app as backgrounded when the count reaches zero. The next
 * onActivityStarted sees the count back at one with that mark set, clears the mark and may open
 * the splash. The other callbacks do nothing.
 */
package splash;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.client.ui.splash.SplashActivity;
import sdk.client.core.splash.SplashManager;
import vch.qqf.common.module.IQfqModule;

/**
 * Shows the splash again when the app comes back from the background: when a screen starts after
 * every screen had stopped, the splash cover opens over it, unless that screen is on the splash
 * white list (IQfqModule.splashWhiteList) or the start-up splash is still up.
 */
public class SplashDelegate implements Application.ActivityLifecycleCallbacks {

    /**
     * Activities currently started. Android starts a new screen before it stops the old one, so
     * moving between screens never brings this to zero.
     */
    private int startedCount;
    /**
     * Starts false, so the app's first launch never opens the splash from here.
     */
    private boolean inBackground;

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
        if (startedCount == 1 && inBackground) {
            inBackground = false;
            if (!IQfqModule.splashWhiteList.contains(activity.getClass().getName())
                    && !sdk.client.core.splash.ui.SplashActivity.sActive) {
                SplashActivity.start(activity, "", true, SplashManager.getInstance().getSplashConfig().isShouldCache());
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
        // A stop caused by a rotation or another configuration change is followed by a restart, so
        // it is not treated as leaving the app.
        if (startedCount == 0 && !activity.isChangingConfigurations()) {
            inBackground = true;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
