/*
 * Reads the secure flag from window parameters and reports, through a callback, whether capture is
 * allowed.
 */
package utils;

import android.view.WindowManager;

import java.util.function.Consumer;

/**
 * Whether a screen may be captured: it may as long as its window is not marked secure; the
 * screen keeps the answer and marks its window secure when it may not.
 */
public class WindowFlagHelper {

    public static void configureFullScreen(WindowManager.LayoutParams params, Consumer<Boolean> callback) {
        // Gives the callback true when the FLAG_SECURE bit is clear, and false when it is set.
        callback.accept((params.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0);
    }
}
