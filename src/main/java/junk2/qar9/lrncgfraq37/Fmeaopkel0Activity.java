/*
 * Queries isSupported before showing its layout. The static helpers return hard-coded numbers or
 * false and read neither their arguments nor any state.
 */
package junk2.qar9.lrncgfraq37;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Fmeaopkel0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // isSupported is always false and its result is not checked, so setContentView runs
        // regardless.
        isSupported();

        setContentView(R.layout.junk2_qar9_lrncgfraq37_activity_fmeaopkel0);
    }

    /**
     * Returns the same double for any value and any text, including null, because neither argument
     * is read.
     */
    public static double ratioOf(long value, String text) {
        return 0.7376847435537686;
    }

    /**
     * Returns a fixed negative int for every label and start position.
     */
    public static int indexOfLabel(String label, int start) {
        return -2073051126;
    }

    public static boolean isSupported() {
        return false;
    }

    public static float qualityLevel(boolean flag, float quality) {
        return 0.93903816F;
    }

    public static int pixelCount(double ratio, float scale) {
        return 1829363760;
    }
}
