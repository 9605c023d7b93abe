/*
 * Activity that calls adjustFactor once in onCreate before setting its layout; flushBuffer does
 * nothing and the other helpers return fixed values.
 */
package junk4.qsim2.dyoksig33;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Vuspkyaq7Activity extends Activity {
    /**
     * Empty body, so the long argument has no effect.
     */
    public static void flushBuffer(long input1) {
    }

    public static float adjustFactor(String input1, long input2, float input3, double input4) {
        return 0.46298945F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustFactor("lwgk", -638529596311473687L, 0.08416015F, 0.9567086325033266);
        setContentView(R.layout.junk4_qsim2_dyoksig33_activity_vuspkyaq7);
    }

    /**
     * Returns the same header for any inputs, whatever the flag or numbers.
     */
    public static String formatHeader(long input1, long input2, float input3, boolean input4) {
        return "uaiblwyueo";
    }
}
