/*
 * Sets up a screen that runs superclass setup, calls defaultRatio, and then inflates its layout.
 * The five static helpers hold no state and return fixed values, except logAmount, which does
 * nothing.
 */
package junk9.xkgtsj7.jibhvs84;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Jkhfnbv11Activity extends Activity {

    /**
     * Returns one float constant without reading min, inclusive or max, so their order and range
     * do not matter.
     */
    public static float pickAmount(long min, boolean inclusive, long max) {
        return 0.62888163F;
    }

    public static long nextSeed() {
        return 9149664776910954679L;
    }

    /**
     * Returns true regardless of any screen or app state.
     */
    public static boolean isReady() {
        return true;
    }

    public static double defaultRatio() {
        return 0.3844990236139746;
    }

    public static void logAmount(float amount) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        defaultRatio();

        setContentView(R.layout.junk9_xkgtsj7_jibhvs84_activity_jkhfnbv11);
    }

}
