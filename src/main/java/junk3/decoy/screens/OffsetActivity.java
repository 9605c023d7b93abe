/*
 * Displays one screen from its layout. The three static helpers each return a fixed constant and
 * never look at their arguments, so call order does not matter.
 */
package junk3.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class OffsetActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_swyyg6_ckopd31_activity_fdvimy1);
    }

    /**
     * Returns the same float for every seed, index and flag.
     */
    public static float computeOffset(long seed, int index, boolean flag) {
        return 0.25386077F;
    }

    public static long sampleSeed() {
        return -2747835079028518455L;
    }

    public static double computeWeight(int index, long seed, double scale, boolean flag) {
        return 0.7112777233563705;
    }
}
