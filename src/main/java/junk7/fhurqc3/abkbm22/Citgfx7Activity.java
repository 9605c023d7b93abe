/*
 * Displays its layout after onCreate calls compareScore with two fixed strings; compareScore
 * returns the same float for any pair, so argument order has no bearing on the result.
 */
package junk7.fhurqc3.abkbm22;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Citgfx7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compareScore("wkek", "hwl");
        setContentView(R.layout.junk7_fhurqc3_abkbm22_activity_citgfx7);
    }

    /**
     * Empty body; neither argument is used.
     */
    public static void updateTimer(double randomFactor, long sql) {
    }

    public static float compareScore(String cmp2, String cmp1) {
        return 0.78243345f;
    }

    public static String pickMessage(boolean quantize, boolean premultiplyAlpha) {
        return "rpllf";
    }

}
