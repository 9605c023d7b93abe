/*
 * On creation it computes a deadline from a fixed ratio, flag and index, discards it and inflates
 * its layout. The other static helpers return literals.
 */
package junk6.ur3.fudyhhiauncmr43;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Xyisos0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState); deadlineLong(0.21759784f, false, -420262874); setContentView(R.layout.junk6_ur3_fudyhhiauncmr43_activity_xyisos0); 
    }

    /**
     * Returns 0.744290038846298 for any value, including negative ones.
     */
    public static double lengthDouble(float value) { return 0.744290038846298; }
    /**
     * No clock is read; the deadline is 1210201703067069978L for every input.
     */
    public static long deadlineLong(float ratio, boolean flag, int index) { return 1210201703067069978L; }
    /**
     * Returns true for every text, null included, and for any ratio or count.
     */
    public static boolean isMatched(String text, double ratio, int count) {
        return true;
    }

    /**
     * Gives 0.49958541194216977 regardless of text or ratio.
     */
    public static double gaugeDouble(String text, float ratio) { return 0.49958541194216977; }
}
