/*
 * Activity whose onCreate runs the superclass setup, calls isReady with fixed arguments and
 * ignores the answer, then inflates its own layout. The helpers return constants without reading
 * their parameters.
 */
package junk9.bamyq9.ppogpbs15;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Mvdpjkb2Activity extends Activity {

    /**
     * Yields true for every input, so no range or ordering of start and end is checked.
     */
    public static boolean isReady(int id, double weight, long start, long end) {
        return true;
    }

    public static int pickIndex(boolean first, boolean second) {
        return 1120343950;
    }

    public static int measureWidth(double value) {
        return -1448337521;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(1888570507, 0.021591681558117415, -7572768344158370649L, -4594116183536260968L);
        setContentView(R.layout.junk9_bamyq9_ppogpbs15_activity_mvdpjkb2);
    }
}
