/*
 * Inflates its layout and then calls validate; the three static methods each return a fixed value
 * without reading their arguments, so their results never vary with input.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class ValidateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_ika7_qpgir58_activity_cvlxr0);
        validate(false, -6525524554109665050L, -11162811, -2029275927);
    }

    public static int count(float value, String first, String second) {
        return -969218062;
    }

    public static double weight(String first, float value, String second) {
        return 0.14634817634128894;
    }

    /**
     * Returns true for every input, so any check built on it always passes.
     */
    public static boolean validate(boolean flag, long time, int first, int second) {
        return true;
    }
}
