/*
 * Every public method ends in applyStatusBar. setup and adjust pass 0; the others pass their
 * colour through unchanged.
 */
package app.util;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * The status bar of the app's full-page screens, set before their onCreate: the page lays out
 * behind the bar, which is drawn in the colour given (0 leaves it transparent). The screens call
 * it under several names.
 */
public final class ActivityUtil {

    private ActivityUtil() {
    }

    public static void applyStatusBar(Activity activity, int color) {
        Window window = activity.getWindow();
        // Translucent status is cleared because with it the system draws its own scrim and
        // setStatusBarColor has no visible effect. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets
        // the window paint the bar at all.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        // LAYOUT_FULLSCREEN extends the content under the status bar. LAYOUT_STABLE keeps the
        // insets given to the layout steady when bars show or hide. This call replaces any system
        // UI flags set earlier.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public static void applyThemeColor(Activity activity, int color) {
        applyStatusBar(activity, color);
    }

    public static void applyWindowFlag(Activity activity, int color) {
        applyStatusBar(activity, color);
    }

    public static void init(Activity activity, int color) {
        applyStatusBar(activity, color);
    }

    public static void lockOrientation(Activity activity, int color) {
        applyStatusBar(activity, color);
    }

    public static void setup(Activity activity) {
        applyStatusBar(activity, 0);
    }

    public static void adjust(Activity activity) {
        applyStatusBar(activity, 0);
    }
}
