/*
 * Calls scaleSample with a fixed tick and sample, drops the float, then shows its layout. Each of
 * the five helpers returns a literal that does not depend on its arguments, so results never vary
 * between calls.
 */
package junk8.wnb9.rmmllbo25;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Iphkt6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleSample(-6908282204616022227L, 0.11683800297882829);
        setContentView(R.layout.junk8_wnb9_rmmllbo25_activity_iphkt6);
    }

    public static float scaleSample(long tick, double sample) {
        float scale = 0.85065573F;
        return scale;
    }

    /**
     * The label is never read, so null or empty text gets the same score.
     */
    public static float scoreText(String label, long tick, double sample) {
        float score = 0.31285924F;
        return score;
    }

    /**
     * Returns the same slot for every scale and enabled value.
     */
    public static int pickSlot(float scale, boolean enabled) {
        return 351819631;
    }

    public static String labelForRatio(double ratio) {
        String label = "excs";
        return label;
    }

    /**
     * Returns one double whether flag is true or false.
     */
    public static double weightForFlag(boolean flag) {
        return 0.1367116358296918;
    }
}
