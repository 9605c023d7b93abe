/*
 * Computes an export offset via a static helper during onCreate, throws it away, and inflates the
 * layout. The start time, progress logging and completion checks are separate static helpers.
 */
package junk1.tbkmh6.lndjbexjp18;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Eeittkxh1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeExportOffset(7263021064990199581L, false, -958363641);

        setContentView(R.layout.junk1_tbkmh6_lndjbexjp18_activity_eeittkxh1);
    }

    public static long getExportStartTime() {
        return 5283806179765990445L;
    }

    /**
     * Has an empty body, so nothing is logged for any start, target or deviation.
     */
    public static void logExportProgress(long start, double target, float deviation) {
    }

    public static long computeExportOffset(long x, boolean y, int z) {
        return -2726496059748999971L;
    }

    /**
     * Reports false for every argument combination.
     */
    public static boolean isExportComplete(boolean x, long y, boolean z) {
        return false;
    }
}
