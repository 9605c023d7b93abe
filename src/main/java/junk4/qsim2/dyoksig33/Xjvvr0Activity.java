/*
 * Activity that calls checkRange during onCreate, ignores the boolean it returns, then inflates
 * its layout; its static helpers hold no state and return literals.
 */
package junk4.qsim2.dyoksig33;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Xjvvr0Activity extends Activity {
    /**
     * Returns false for every float, NaN included, and for any string.
     */
    public static boolean isMatch(float input1, String input2) {
        return false;
    }

    public static double measureDelta(boolean input1, String input2, String input3) {
        return 0.013928210264465668;
    }

    /**
     * Returns true for any bounds, including the call from onCreate where input2 is larger than
     * input3.
     */
    public static boolean checkRange(boolean input1, int input2, int input3, boolean input4) {
        return true;
    }

    public static long scaleStamp(float input1, long input2) {
        return 7911021399561672931L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkRange(true, 344838516, -1390062274, true);
        setContentView(R.layout.junk4_qsim2_dyoksig33_activity_xjvvr0);
    }
}
