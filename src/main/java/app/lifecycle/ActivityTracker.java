/*
 * One static call that initialises Blankj's Utils with the application object.
 */
package app.lifecycle;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * Starts tracking the app's activities (Blankj's tracker keeps the one on top).
 */
public class ActivityTracker {
    public static void register(Context context) {
        // Any context will do, because its application context is taken. The cast needs that
        // context to be an Application.
        Utils.init((Application) context.getApplicationContext());
    }
}
