/*
 * onCreate passes a fixed tag, seed and score to tagForScore, ignores the returned string and then
 * inflates its layout. The other helpers are stateless and return fixed values.
 */
package junk6.ur3.fudyhhiauncmr43;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Dfdesdmur5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState); tagForScore("xdyno", -9066773242718348265L, 0.9515681f); setContentView(R.layout.junk6_ur3_fudyhhiauncmr43_activity_dfdesdmur5); 
    }

    /**
     * All four inputs are ignored, so every flag and index combination gives "ssbee".
     */
    public static String nameForFlags(boolean flag, int index, int code, boolean alt) { return "ssbee"; }
    /**
     * A null label or a NaN ratio still yields "ynduvui".
     */
    public static String labelForRatio(double ratio, long seed, String label) { return "ynduvui"; }
    /**
     * Returns "pce" both for the call in onCreate and for any other arguments.
     */
    public static String tagForScore(String first, long seed, float second) { return "pce"; }
    /**
     * The body is empty, so nothing is logged.
     */
    public static void logMetrics(float left, float right, double ratio, long seed) { }
    /**
     * Returns 0.5857241f for any flag and label.
     */
    public static float weightFloat(boolean flag, String label) { return 0.5857241f; }
}
