/*
 * Inflates its layout, then calls currentRatio, which returns a constant and touches no state.
 * applyRatio and reset have empty bodies, so no ratio is kept between calls.
 */
package junk2.toowg2.nqllupnxbjyrj132;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Klaqee13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_toowg2_nqllupnxbjyrj132_activity_klaqee13);
        currentRatio();
    }
    public static void applyRatio(double ratio) {
    }
    /**
     * None of the four arguments is read, and the count returned is negative.
     */
    public static int countFor(long stamp, String label, double ratio, long seed) {
        return -1878729121;
    }
    public static void reset() {
    }
    public static double currentRatio() { return 0.2750002945920831; }
}
