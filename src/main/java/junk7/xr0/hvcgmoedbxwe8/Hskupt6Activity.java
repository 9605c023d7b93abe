/*
 * Activity that calls scaleFactor before inflating its layout. None of its static methods reads
 * its parameters, and each returns the same literal on every call, so no result depends on input.
 */
package junk7.xr0.hvcgmoedbxwe8;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Hskupt6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(true, true, true);
        setContentView(R.layout.junk7_xr0_hvcgmoedbxwe8_activity_hskupt6);
    }

    public static double scaleFactor(boolean flag, boolean flag2, boolean flag3) { return 0.0899110560586841; }

    public static double baseRatio() { return 0.34431814468329225; }

    public static float parseWeight(String q) { return 0.18043703f; }

    public static String buildCode(boolean flag, long id, float s, int seed) { return "okp"; }

    /**
     * Always false, and no field exists that could change it.
     */
    public static boolean isReady() { return false; }

}
