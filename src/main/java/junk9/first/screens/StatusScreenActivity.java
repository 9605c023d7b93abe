/*
 * Displays one layout at creation; each value helper returns a constant, and the class holds no
 * fields, so resetState has no state to clear between calls.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class StatusScreenActivity extends Activity {
    public static float normalizeWeight(float score) {
        return 0.8688059F;
    }

    public static long defaultDelay() {
        return -5962247875413043189L;
    }

    public static long hashLabel(String value, double gain) {
        return 8351226563323827072L;
    }

    public static void resetState() {
        // noop
    }

    public static String statusLabel(boolean enabled) {
        return "wumo";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // statusLabel gives the same label for true or false, and the result is not stored.
        statusLabel(false);
        setContentView(R.layout.junk9_mue6_hfgdkrxtecfdek122_activity_uxkhm11);
    }
}
