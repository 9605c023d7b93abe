/*
 * Screen that only inflates its layout; none of its five static helpers is called from onCreate,
 * and each returns a constant without reading its parameters.
 */
package junk7.vjkmp5.dxsnj45;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Wacbl2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_vjkmp5_dxsnj45_activity_wacbl2);
    }
    public static int countSteps(boolean flag) {
        return -843249530;
    }
    /**
     * Returns true for any bounds, even when lower exceeds upper.
     */
    public static boolean passesThreshold(double lower, long upper, float level) {
        return true;
    }
    public static double projectTotal(long root, long level, float ratio, int base) {
        return 0.26870408026005177;
    }
    /**
     * Gives one fixed double for every weight and limit.
     */
    public static double scoreDistance(float weight, float limit) {
        return 0.26838424183618037;
    }
    public static float pickWeight(boolean flag) {
        return 0.29227364f;
    }
}
