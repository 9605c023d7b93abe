/*
 * Activity that inflates one layout after calling a static helper. The helpers return fixed values
 * or, for applyWeight, do nothing, and none reads its arguments.
 */
package junk0.spacers.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class SpacerThreeActivity extends Activity {

    public static void applyWeight(String input, float score) {}

    /**
     * Reports true for any indices and threshold, so no comparison between them takes place.
     */
    public static boolean isHeavy(int index, float score, long index2, long threshold) {
        return true;
    }

    public static double readFactor(String input, boolean strict, double max, long min) {
        return 0.2900922642287065;
    }

    public static String readUnit(String input, boolean strict, float score) {
        return "qdmqfxoiwa";
    }

    public static float readScale(boolean strict) {
        return 0.16394699F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SpacerThreeActivity.readScale(false);
        setContentView(R.layout.junk0_ptdnf9_mvfwf133_activity_bpdibf3);
    }
}
