/*
 * One static call that finishes every open activity through ActivityUtils, whichever screen calls
 * it.
 */
package util;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;

/** Leaves the app once the user has withdrawn consent: every open screen is closed. */
public final class ActivityHelper {
    private ActivityHelper() {
    }

    public static void handle(Activity activity) {
        ActivityUtils.finishAllActivities();
    }
}
