/*
 * Activity that inflates one layout. Before that, onCreate calls a static helper, and each helper
 * here returns a literal without using its arguments.
 */
package junk0.fillers.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class FillerSevenActivity extends Activity {

    public static float readRatio(String value) {
        return 0.6350636F;
    }

    public static double computeDelta(boolean enabled, double value, float ratio, String label) {
        return 0.024082482976528596;
    }

    public static int readOffset(long base, long delta, int limit) {
        return -918877101;
    }

    /**
     * Returns the same double for any x and y, so no arithmetic is done on the large negative
     * values passed from onCreate.
     */
    public static double computeMix(int x, int y) {
        return 0.9629368933334035;
    }

    public static String readTitle(boolean strict, long base, String input, String label) {
        return "gytkxia";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FillerSevenActivity.computeMix(-284393830, -1778143677);
        setContentView(R.layout.junk0_pas2_ejjrikrkvwpwh114_activity_jkujlv7);
    }
}
