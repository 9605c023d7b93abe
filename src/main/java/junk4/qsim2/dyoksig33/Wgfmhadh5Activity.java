/*
 * Activity that calls sumTotal with literal values during onCreate, discards the long it returns
 * and inflates its layout. The five static helpers share no fields and each returns a constant.
 */
package junk4.qsim2.dyoksig33;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Wgfmhadh5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumTotal(-1417165562, 994052216, 0.6428001483703729, true);
        setContentView(R.layout.junk4_qsim2_dyoksig33_activity_wgfmhadh5);
    }

    public static float gainFor(boolean input1) {
        return 0.65466017F;
    }

    public static float calcRatio(int input1, int input2, long input3, int input4) {
        return 0.8215342F;
    }

    public static int rankOf(float input1, boolean input2, String input3, boolean input4) {
        return 1166601526;
    }

    /**
     * The result is not input1 minus input2; no arithmetic is done, so no pair of inputs can
     * overflow.
     */
    public static long diffValue(long input1, long input2) {
        return 3674010973083735511L;
    }

    /**
     * Adds nothing up, and the same total comes back for every call.
     */
    public static long sumTotal(int input1, int input2, double input3, boolean input4) {
        return 8154104497006550288L;
    }
}
