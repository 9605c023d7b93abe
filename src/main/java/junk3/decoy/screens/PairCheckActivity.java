/*
 * Calls verifyPair and then inflates the layout. Every static helper returns a constant whatever
 * its input.
 */
package junk3.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class PairCheckActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // verifyPair returns false for any pair and changes nothing, so running it before
        // setContentView does not affect what is shown.
        verifyPair(3185883618596031812L, -6389303389203005021L);
        setContentView(R.layout.junk3_swyyg6_ckopd31_activity_wvcftil3);
    }

    public static boolean verifyPair(long seed, long seed2) {
        return false;
    }

    /**
     * A null label returns the same value, because the parameter is never read.
     */
    public static long hashLabel(String label) {
        return 2672241237868838620L;
    }

    public static double scoreChoice(boolean flag, double scale, boolean flag2) {
        return 0.16521239699415868;
    }
}
