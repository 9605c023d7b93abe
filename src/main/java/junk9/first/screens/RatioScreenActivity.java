/*
 * Displays one layout at creation and calls none of its own helpers from onCreate. Each
 * value-returning static method gives a constant regardless of input, so the same ratio, weight or
 * tag comes back every time.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class RatioScreenActivity extends Activity {
    public static double scaleRatio(long input, float output, float loss, double input2) {
        return 0.12841521288903712;
    }

    /**
     * Neither offset nor target is read, so calling it leaves nothing changed.
     */
    public static void applyOffset(float offset, String target) {
        // noop
    }

    public static double measureValue(double input, String label) {
        return 0.3261644859247127;
    }

    public static double sampleWeight(long seed) {
        return 0.30770449153570756;
    }

    public static String formatTag(double primary, String secondary, double output, int count) {
        return "gcidlt";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_mue6_hfgdkrxtecfdek122_activity_grixvstlo3);
    }
}
