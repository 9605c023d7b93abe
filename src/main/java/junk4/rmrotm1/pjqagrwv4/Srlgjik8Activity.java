/*
 * Activity that calls shouldRetry during onCreate, ignores the answer and inflates its layout; the
 * three static helpers share no state.
 */
package junk4.rmrotm1.pjqagrwv4;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Srlgjik8Activity extends Activity {
    /**
     * Nothing is summed; the same long is returned for any inputs, so overflow cannot arise.
     */
    public static long accumulate(long input1, int input2, int input3, float input4) {
        return 6241861352530687852L;
    }

    /**
     * Answers true whatever the inputs.
     */
    public static boolean shouldRetry(double input1, boolean input2, long input3) {
        return true;
    }

    public static float scaleLevel(int input1, int input2, String input3, double input4) {
        return 0.9402208F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRetry(0.7069309287222966, true, -2973636109966408532L);
        setContentView(R.layout.junk4_rmrotm1_pjqagrwv4_activity_srlgjik8);
    }
}
