/*
 * Inflates a layout after one scoring call. All four static helpers return hard-coded values, so
 * nothing here depends on arguments or call order.
 */
package junk2.gqowi5.frudgysf40;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Qrnluqi4Activity extends Activity {

    public static int computeLimit() {
        return -111112206;
    }

    public static float computeWeight(boolean positive, String emotion, int count) {
        return 0.67525154f;
    }

    /**
     * Differs from computeWeight only by the extra neutral flag. Both ignore every parameter and
     * return their own fixed floats.
     */
    public static float computeScore(boolean positive, String emotion, int count, boolean neutral) {
        return 0.39419276f;
    }

    public static long buildToken(int taskId, long timestamp) {
        return 1950651469372891895L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(true, "ovsbrg", -804482277, false);
        setContentView(R.layout.junk2_gqowi5_frudgysf40_activity_qrnluqi4);
    }

}
