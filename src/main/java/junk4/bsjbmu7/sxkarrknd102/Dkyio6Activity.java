/*
 * Sets a fixed layout on creation after calling computeIndex and discarding its int. Each of the
 * four static helpers returns a fixed value and ignores its arguments, and the class keeps no
 * state.
 */
package junk4.bsjbmu7.sxkarrknd102;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Dkyio6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(2086782572, 0.34022027F, 0.5779731771021482);
        setContentView(R.layout.junk4_bsjbmu7_sxkarrknd102_activity_dkyio6);
    }

    public static long computeStamp(float factor, double amount) {
        return -3314536158454048880L;
    }

    public static int readOffset() {
        return -1807628485;
    }

    /**
     * Takes two longs and two ints but reads none of them, so it returns the same double for every
     * input.
     */
    public static double computeRatio(long first, int firstNumber, int secondNumber, long second) {
        return 0.41713043724280163;
    }

    public static int computeIndex(int number, float factor, double amount) {
        return -315105809;
    }
}
