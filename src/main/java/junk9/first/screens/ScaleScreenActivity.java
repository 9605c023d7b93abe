/*
 * Shows a single layout when created; each helper yields a constant, so computeScale returns the
 * same scale for any factor, suffix or label.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class ScaleScreenActivity extends Activity {
    public static double computeScale(float factor, String suffix, int label) {
        return 0.733231400397774;
    }

    public static String describeEntry(double gain, String stream) {
        return "fpjyrdwsg";
    }

    public static int pickCount(String label, long loss, int count, boolean enabled) {
        return 1342204101;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The computed scale is discarded before setContentView runs.
        computeScale(0.14843881F, "sbbruyd", 1657444672);
        setContentView(R.layout.junk9_mue6_hfgdkrxtecfdek122_activity_nvauglbbn4);
    }
}
