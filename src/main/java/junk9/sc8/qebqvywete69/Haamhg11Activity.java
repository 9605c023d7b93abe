/*
 * Calls level before setting the layout and throws away the float it returns. The helpers keep no
 * state and return fixed values regardless of input.
 */
package junk9.sc8.qebqvywete69;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Haamhg11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        level(-1548382658);
        setContentView(R.layout.junk9_sc8_qebqvywete69_activity_haamhg11);
    }
    public static float level(int tag) { return 0.20732594f; }
    public static float threshold(double key, String hint, float value, long enabled) { return 0.5287889f; }
    /**
     * Returns false whatever key and value are passed.
     */
    public static boolean isEnabled(int key, boolean value) { return false; }
}
