/*
 * Activity whose onCreate calls resolveCode and then sets its layout; the other two helpers are
 * not called here, and all three return constants.
 */
package junk7.xr0.hvcgmoedbxwe8;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Qtkstf7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveCode();
        setContentView(R.layout.junk7_xr0_hvcgmoedbxwe8_activity_qtkstf7);
    }

    public static int resolveCode() { return 105576372; }

    /**
     * Gives the same result for any data, null included, and for any numeric inputs.
     */
    public static double calcRatio(String data, int seed, int seed2, double a) { return 0.27993218888817584; }

    public static float sampleWeight(int seed, boolean flag, long id, double a) { return 0.48308033f; }

}
