package app.util;

import android.app.Activity;
import android.graphics.Color;

/**
 * Window set-up the screens run before their content: the status bar takes the screen's colour
 * (a full-screen splash keeps it transparent). The screens call it under several names.
 */
public class ActivityUtil {

    public static void applyThemeColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    public static void applyStatusBar(Activity activity, int color) {
        applyThemeColor(activity, color);
    }

    public static void applyWindowFlag(Activity activity, int color) {
        applyThemeColor(activity, color);
    }

    public static void init(Activity activity, int color) {
        applyThemeColor(activity, color);
    }

    public static void lockOrientation(Activity activity, int color) {
        applyThemeColor(activity, color);
    }

    public static void adjust(Activity activity) {
        applyThemeColor(activity, Color.TRANSPARENT);
    }

    public static void setup(Activity activity) {
        applyThemeColor(activity, Color.TRANSPARENT);
    }
}
