/*
 * Contract for controlling an Activity window's immersive status-bar state, with optional
 * ResultCallback reporting and getters that read window flags and bar metrics.
 */
package app.immersive;

import android.app.Activity;
import android.view.Window;

public interface ImmersiveListener {
    void applyImmersive(Activity activity, ResultCallback resultCallback);

    void clearImmersive(Activity activity, ResultCallback resultCallback);

    void enterImmersive(Activity activity, ResultCallback resultCallback);

    void exitImmersive(Activity activity, ResultCallback resultCallback);

    int getNavigationBarHeight(Window window);

    int getSystemFlags(Window window);

    boolean isLightStatusBar(Window window);

    /**
     * Takes no callback, so implementations cannot report a result from it.
     */
    void refreshImmersive(Activity activity);

    void restoreImmersive(Activity activity, ResultCallback resultCallback);
}
