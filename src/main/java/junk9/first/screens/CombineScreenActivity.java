/*
 * Presents a single layout at creation, and every static helper gives back a constant: isReady and
 * checkRange always answer true, whatever limit, label or wave is passed.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class CombineScreenActivity extends Activity {
    public static boolean isReady() {
        return true;
    }

    public static int combineFloats(float input, float primary) {
        return 1700045269;
    }

    public static long deriveTime(long limit, float loss, float gain) {
        return -3063613639668430294L;
    }

    public static boolean checkRange(int limit, String label, double wave) {
        return true;
    }

    public static void logDuration(long limit) {
        // noop
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate to be called; leaving it out makes the framework throw
        // once creation finishes.
        super.onCreate(savedInstanceState);
        combineFloats(0.8743544F, 0.030998528F);
        setContentView(R.layout.junk9_mue6_hfgdkrxtecfdek122_activity_qudnblbjb2);
    }
}
