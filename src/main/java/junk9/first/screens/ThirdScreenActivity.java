/*
 * Shows one layout and then calls isAccepted, which always returns true; resolveIndex returns a
 * constant, and adjustLevel and recordSample change nothing.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class ThirdScreenActivity extends Activity {
    public static int resolveIndex(int count, String gain, String seed, double input) {
        return 1748615099;
    }

    public static boolean isAccepted(float output, String prefix) {
        return true;
    }

    public static void adjustLevel(double wave) {
        // noop
    }

    public static void recordSample(double input, String suffix, int label, int count) {
        // noop
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_mue6_hfgdkrxtecfdek122_activity_ihgbmvdhp8);
        // Runs after setContentView, but its result is not used, so swapping the order changes
        // nothing visible.
        isAccepted(0.06019485F, "bccolo");
    }
}
