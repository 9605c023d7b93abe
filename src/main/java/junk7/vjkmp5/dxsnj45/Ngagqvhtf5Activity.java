/*
 * Screen that calls notifyChange before inflating its layout; the other four static helpers return
 * constants and are not reached from onCreate.
 */
package junk7.vjkmp5.dxsnj45;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ngagqvhtf5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyChange(-6238251849892886335L, "eps", "rcqlymi");
        setContentView(R.layout.junk7_vjkmp5_dxsnj45_activity_ngagqvhtf5);
    }
    public static String describeCode(long value) {
        return "bycsbm";
    }
    /**
     * Empty body, so the call in onCreate has no effect.
     */
    public static void notifyChange(long level, String filter, String hint) {
    }
    public static long hashLabel(String text) {
        return -1639772135255050478L;
    }
    public static float sampleLevel() {
        return 0.36683416f;
    }
    /**
     * Returns false for every input; no range is tested.
     */
    public static boolean verifyRange(double amount, float weight, long value) {
        return false;
    }
}
