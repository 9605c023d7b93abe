/*
 * Calls scaleBias with fixed values and ignores the double it returns before setting its layout.
 * notifyChange has an empty body, and mixWeights and scaleBias return literals.
 */
package junk8.wnb9.rmmllbo25;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Uxqllncht4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleBias(-7135845746060265241L, false, 0.7001929F);
        setContentView(R.layout.junk8_wnb9_rmmllbo25_activity_uxqllncht4);
    }

    public static void notifyChange(boolean enabled, long timestamp, boolean flag) {
    }

    /**
     * primary, seed, enabled and label are not mixed, and the result is the constant below.
     */
    public static double mixWeights(double primary, long seed, boolean enabled, String label) {
        double mix = 0.4785762682712641;
        return mix;
    }

    /**
     * None of tick, flag or weight reaches the result.
     */
    public static double scaleBias(long tick, boolean flag, float weight) {
        double ratio = 0.38472083666447565;
        return ratio;
    }
}
