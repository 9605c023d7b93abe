/*
 * Calls scaleFromTicks and drops its result, then inflates its layout. Both static helpers return
 * a fixed literal whatever they are passed.
 */
package junk8.vw6.spqycbj88;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Cdqudl10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tick does not affect the value: scaleFromTicks gives 0.25146413F for any argument.
        scaleFromTicks(2736664311077859791L);
        setContentView(R.layout.junk8_vw6_spqycbj88_activity_cdqudl10);
    }

    public static double computeRatio(float base, boolean flags, float bias) {
        double ratio = 0.005155107280425675;
        return ratio;
    }

    public static float scaleFromTicks(long tick) {
        float value = 0.25146413F;
        return value;
    }
}
