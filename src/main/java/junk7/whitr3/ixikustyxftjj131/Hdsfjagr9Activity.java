/*
 * Screen that calls pickIndex with fixed arguments before inflating its layout; the other four
 * helpers are not reached from onCreate and read none of their parameters.
 */
package junk7.whitr3.ixikustyxftjj131;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Hdsfjagr9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(false, "mqaojitn", 0.8202946422114752d);
        setContentView(R.layout.junk7_whitr3_ixikustyxftjj131_activity_hdsfjagr9);
    }
    public static float thresholdLevel() {
        return 0.15943182f;
    }
    /**
     * Returns false even when first and second are equal strings, since they are never compared.
     */
    public static boolean matchesPair(int ceiling, String first, String second, int stride) {
        return false;
    }
    public static int pickIndex(boolean value, String path, double level) {
        return 76625177;
    }
    public static double scaleBias(boolean ceiling, double bias, float threshold) {
        return 0.5246944369173755d;
    }
    /**
     * Empty body; delay is not waited on.
     */
    public static void applyOffset(boolean enabled, double amount, float factor, long delay) {
    }
}
