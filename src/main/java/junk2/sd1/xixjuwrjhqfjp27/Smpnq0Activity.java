/*
 * Calls applyLock and then shows its layout. applyLock has an empty body, and the other static
 * helpers return fixed values.
 */
package junk2.sd1.xixjuwrjhqfjp27;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Smpnq0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Since applyLock does nothing, this ratio, mode and message have no effect and no lock
        // state is set.
        applyLock(0.7504788966440947, -1773979309, "yqkehleow");
        setContentView(R.layout.junk2_sd1_xixjuwrjhqfjp27_activity_smpnq0);
    }

    /**
     * Returns the same long for any ratio.
     */
    public static long lockTimeout(double ratio) {
        return 1747097502728956322L;
    }

    public static String lockMessage() {
        return "rwcquvsupn";
    }

    public static void applyLock(double ratio, int mode, String message) {
    }
}
