/*
 * Calls one helper that returns a constant, then shows its layout. Every static helper returns a
 * fixed literal whatever its arguments, and no state is shared.
 */
package junk2.qar9.lrncgfraq37;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Bywgvbm13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // formatCaption has no side effects, so running it before setContentView does not change
        // what is shown.
        formatCaption(-804370838, -2026262043, 0.35953242F);
        setContentView(R.layout.junk2_qar9_lrncgfraq37_activity_bywgvbm13);
    }

    public static float measureScale(double ratio, String text, int count, long timestamp) {
        return 0.8282488F;
    }

    public static String formatCaption(int width, int height, float scale) {
        return "jlx";
    }

    /**
     * Returns the same long for any scale, flag, min and max, even when min exceeds max.
     */
    public static long sampleDelay(float scale, boolean flag, double min, double max) {
        return -182482029193754885L;
    }

    public static boolean isReady() {
        return false;
    }
}
