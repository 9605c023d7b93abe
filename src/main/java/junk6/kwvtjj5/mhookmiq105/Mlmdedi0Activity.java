/*
 * Shows one layout screen after calling computeBlend; the other helpers are not called here, each
 * returning a fixed literal for any inputs, while applySharpen has an empty body.
 */
package junk6.kwvtjj5.mhookmiq105;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Mlmdedi0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double blend = computeBlend(0.7228367F, 0.58167684F, 1265229724, false);
        setContentView(R.layout.junk6_kwvtjj5_mhookmiq105_activity_mlmdedi0);
    }
    public static float computeBrightness(boolean depth, long w) {
        return 0.19632757F;
    }
    public static float computeContrast(float sy, String q) {
        return 0.18074179F;
    }
    public static void applySharpen(boolean k, boolean key, float m) {
    }

    /**
     * Returns one double constant; x, t, q and info do not affect it.
     */
    public static double computeBlend(float x, float t, int q, boolean info) {
        return 0.05578345696762255;
    }
    public static double computeTint(String k, String str, long index, boolean z) {
        return 0.549117085516946;
    }
}
