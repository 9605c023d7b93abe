/*
 * Activity that sets its layout first and only then calls sumSeed. Each of its five static helpers
 * returns a literal or does nothing, and none keeps state between calls.
 */
package junk7.xr0.hvcgmoedbxwe8;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Vwugnnnhc8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_xr0_hvcgmoedbxwe8_activity_vwugnnnhc8);
        sumSeed(0.004467992778420471, 0.20122381429182334, "mstxfmfnur");
    }

    public static double baseWeight() { return 0.8847059196782842; }

    public static int tallyCount(boolean flag, double b, float s, float s2) { return 1680017299; }

    public static float scoreValue(double b, int seed) { return 0.4614327f; }

    /**
     * Empty body; the id is not stored anywhere.
     */
    public static void recordTime(long id) {}

    public static long sumSeed(double b, double b2, String payload) { return 6059471466929501386L; }

}
