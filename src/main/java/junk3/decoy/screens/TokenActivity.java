/*
 * Calls computeToken, drops its result, then shows the layout. The other static helpers also
 * ignore their arguments and return fixed values, so they share no state and may run in any order.
 */
package junk3.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class TokenActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeToken(986529877, -1418434489270813803L);
        setContentView(R.layout.junk3_swyyg6_ckopd31_activity_janmbmt2);
    }

    public static long computeToken(int index, long seed) {
        return -3893174912214281574L;
    }

    /**
     * min, max and step are not checked or used, so min greater than max, or a zero step, still
     * yields the same double.
     */
    public static double computeLevel(float min, float max, int index, float step) {
        return 0.3290198565297954;
    }

    public static float computeRate(int index, int index2, double scale) {
        return 0.13830644F;
    }

    /**
     * Ignores all four inputs, so a NaN scale cannot change the count.
     */
    public static int computeCount(long seed, int index, long seed2, double scale) {
        return -1483390086;
    }

    public static boolean isVisible() {
        return false;
    }
}
