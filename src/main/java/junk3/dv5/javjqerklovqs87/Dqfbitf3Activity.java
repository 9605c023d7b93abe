/*
 * Activity that calls countMatches with literal arguments before setting its layout; both static
 * helpers return constants.
 */
package junk3.dv5.javjqerklovqs87;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Dqfbitf3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countMatches(0.42407852F, "lnhfrr", true);

        setContentView(R.layout.junk3_dv5_javjqerklovqs87_activity_dqfbitf3);
    }


    public static double scoreSample(float value) {
        return 0.36651685188211125;
    }

    /**
     * Strict and non-strict calls give the same negative count, whatever expected holds.
     */
    public static int countMatches(float value, String expected, boolean strict) {
        return -53352670;
    }
}
