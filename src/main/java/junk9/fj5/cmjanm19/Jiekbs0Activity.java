/*
 * Activity that inflates its layout first, then calls estimateLoad and discards the double it
 * returns. The helpers share no fields, so they may be called in any order.
 */
package junk9.fj5.cmjanm19;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Jiekbs0Activity extends Activity {

    /**
     * Returns one fixed double; base plus extra is never computed, so the large arguments passed
     * in onCreate cause no int overflow.
     */
    public static double estimateLoad(int base, int extra, String label, int cap) {
        return 0.6484790133221522;
    }

    public static float blendFactor(double x, double y) {
        return 0.046832204f;
    }

    /**
     * The body is empty, so the counts and stamp are not stored.
     */
    public static void updateCounts(int first, int second, int third, long stamp) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_fj5_cmjanm19_activity_jiekbs0);
        estimateLoad(-1548680318, 721441965, "rvrtecrrcl", 1755271499);
    }
}
