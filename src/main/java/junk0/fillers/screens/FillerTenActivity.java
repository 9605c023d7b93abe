/*
 * Activity that sets one layout and afterward calls a static helper. Each helper either returns a
 * constant or does nothing, whatever it is given.
 */
package junk0.fillers.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class FillerTenActivity extends Activity {

    public static int readCode() {
        return -911150856;
    }

    public static double computeScore(String input, int depth, int limit, String tag) {
        return 0.6277765501728233;
    }

    /**
     * Has an empty body, so any factor, NaN included, is accepted and ignored.
     */
    public static void applyScale(float factor) {}

    public static double measureWeight(String label, boolean enabled, String context, double base) {
        return 0.08366767884166038;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_pas2_ejjrikrkvwpwh114_activity_egytq10);
        FillerTenActivity.readCode();
    }
}
