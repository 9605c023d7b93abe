/*
 * Activity that calls formatLabel with a fixed double and string, ignoring the result, before
 * inflating its layout. formatLabel returns its own literal rather than anything built from its
 * inputs, and the other helpers also return constants.
 */
package junk0.beta.panels;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class BetaCoralActivity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        formatLabel(0.020890083428847794, "lubesasde");
        setContentView(R.layout.junk0_upxhm6_huvjoelqs29_activity_sxdyb2);
    }
    
    public static double computeSlope(float item) {
        return 0.5208326508219434;
    }
    
    public static boolean checkThreshold(double item, long item2) {
        return false;
    }
    
    public static float estimateNoise(double item) {
        return 0.50106376F;
    }
    
    public static String formatLabel(double item, String item2) {
        return "xotst";
    }
    
}
