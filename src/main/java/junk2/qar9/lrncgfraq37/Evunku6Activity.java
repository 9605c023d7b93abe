/*
 * Evaluates shouldRefresh and then shows its layout. Each static helper returns one literal no
 * matter the input and touches no fields, so the order of calls among them does not matter.
 */
package junk2.qar9.lrncgfraq37;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Evunku6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // shouldRefresh returns true for these and any other arguments, and its result does not
        // gate setContentView.
        shouldRefresh(true, -526321890501815140L, 0.11823976F, -5613457223101001797L);

        setContentView(R.layout.junk2_qar9_lrncgfraq37_activity_evunku6);
    }

    public static double scaleFactor(float scale, int count, boolean flag, double ratio) {
        return 0.8891597961203515;
    }

    public static boolean shouldRefresh(boolean force, long lastUpdate, float threshold, long interval) {
        return true;
    }

    /**
     * Returns the same negative int on every call.
     */
    public static int maxRetries() {
        return -168154125;
    }

    public static long defaultTimeout() {
        return -2836015842380345785L;
    }
}
