/*
 * On creation, calls measure with literal arguments and drops its result before setting the
 * activity's fixed layout.
 */
package junk9.sc8.qebqvywete69;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Cevcdkdrj10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measure(0.07250142489193412d, -2088032460, -1475136486467106100L, -1811650703);
        setContentView(R.layout.junk9_sc8_qebqvywete69_activity_cevcdkdrj10);
    }
    public static String describe(float scale, String hint, double min) { return "yihkmxnrt"; }
    /**
     * Returns the same float for any inputs; none of the four parameters is read.
     */
    public static float measure(double threshold, int precision, long id, int key) { return 0.8166204f; }
}
