/*
 * Runs measureSpread on literal values before setting the layout. The five static helpers either
 * do nothing or return a constant.
 */
package junk2.gpx3.tybltgud20;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Hoemdiq4Activity extends Activity {
    /**
     * The body is empty, so the time and ratio are not recorded anywhere.
     */
    public static void logDelay(long time, float ratio) {
    }

    public static String stringifyLevel(float x, float y, float z) {
        return "usr";
    }

    public static boolean isDisabled() {
        return false;
    }

    /**
     * Returns one double for any input. Min need not be below max: onCreate passes a min of about
     * 0.74 and a max of about 0.51.
     */
    public static double measureSpread(String label, int count, double min, double max) {
        return 0.32505164711528123;
    }

    public static long pickSeed(boolean enabled, double ratio, int count) {
        return 4946491442147170948L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureSpread("glywv", 1764228062, 0.7428016687949256, 0.5080904230774375);
        setContentView(R.layout.junk2_gpx3_tybltgud20_activity_hoemdiq4);
    }
}
