/*
 * Activity that calls applyBias before setting its layout. applyBias has an empty body, and
 * baseWeight and deriveSeed return fixed constants, so nothing carries between calls.
 */
package junk9.fj5.cmjanm19;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Swqfbxwxu2Activity extends Activity {

    public static double baseWeight() {
        return 0.4043645912650543;
    }

    public static void applyBias(boolean enabled, double bias) {
    }

    /**
     * The seed argument does not influence the result, so every call gives the same long.
     */
    public static long deriveSeed(int index, boolean flag, long seed, double ratio) {
        return 3658685695376140902L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyBias(true, 0.7116215971740584);
        setContentView(R.layout.junk9_fj5_cmjanm19_activity_swqfbxwxu2);
    }
}
