/*
 * Activity that calls weighValue with literal arguments during onCreate and then inflates its
 * layout; each static helper returns a fixed number and nothing is kept between calls.
 */
package junk4.rmrotm1.pjqagrwv4;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Cvrcepwx1Activity extends Activity {
    public static double weighValue(int input1, double input2, int input3, boolean input4) {
        return 0.31965473917043874;
    }

    /**
     * Does not convert input1, so NaN or infinite input gives the same count as any other value.
     */
    public static long toSeconds(double input1) {
        return 6792117365247011840L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighValue(-778976217, 0.5769893902059319, 1422635039, false);
        setContentView(R.layout.junk4_rmrotm1_pjqagrwv4_activity_cvrcepwx1);
    }

    public static float mixLevel(int input1, boolean input2, float input3, int input4) {
        return 0.6741718F;
    }
}
