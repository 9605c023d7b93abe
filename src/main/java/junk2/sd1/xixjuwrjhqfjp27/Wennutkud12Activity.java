/*
 * Calls finishViewer and then shows its layout. finishViewer has an empty body, and the other
 * static helpers return fixed values.
 */
package junk2.sd1.xixjuwrjhqfjp27;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Wennutkud12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // finishViewer does not call finish(), so the activity keeps running and still sets its
        // content view.
        finishViewer();
        setContentView(R.layout.junk2_sd1_xixjuwrjhqfjp27_activity_wennutkud12);
    }

    public static void finishViewer() {
    }

    /**
     * Returns false for any force flag, scale and ratio.
     */
    public static boolean shouldExit(boolean force, float scale, double ratio) {
        return false;
    }

    public static float exitDelay() {
        return 0.5136836F;
    }

    public static double exitRatio(long timestamp) {
        return 0.8243353468666464;
    }

    /**
     * Returns the same negative int on every call.
     */
    public static int exitCode() {
        return -383785983;
    }
}
