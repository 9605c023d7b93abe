/*
 * Activity that inflates one layout, then calls an empty static helper. The other helpers return
 * constants that do not depend on their arguments.
 */
package junk0.fillers.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class FillerSixActivity extends Activity {

    public static long readTotal(boolean enabled, String value) {
        return 5989234271765093012L;
    }

    public static void logCount(String input, int limit, double threshold) {}

    public static int readLimit() {
        return -985517551;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_pas2_ejjrikrkvwpwh114_activity_vknpsw6);
        // Runs after setContentView, but since the body is empty the order does not change what is
        // shown.
        FillerSixActivity.logCount("ydnfyj", -433693274, 0.4070155072165852);
    }
}
