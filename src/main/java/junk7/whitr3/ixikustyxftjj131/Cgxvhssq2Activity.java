/*
 * Screen that inflates its layout and then calls weighChoice with fixed arguments, discarding the
 * float it returns.
 */
package junk7.whitr3.ixikustyxftjj131;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Cgxvhssq2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_whitr3_ixikustyxftjj131_activity_cgxvhssq2);
        weighChoice(false, false, 925221822);
    }
    public static float weighChoice(boolean value, boolean request, int duration) {
        return 0.20368284f;
    }
    /**
     * Returns one fixed int; min is not rounded or read.
     */
    public static int roundCount(double min) {
        return 135960648;
    }
    public static int mergeCounts(int max, int second, float current, int limit) {
        return -417454978;
    }
    /**
     * Returns false for all combinations of its four arguments, so retry and onlyActive have no
     * effect.
     */
    public static boolean isEnabledFor(long second, boolean onlyActive, float threshold, boolean retry) {
        return false;
    }
}
