/*
 * On creation it computes a ratio from two false flags and a fixed label, discards it and inflates
 * its layout. None of the static helpers reads its arguments.
 */
package junk6.ur3.fudyhhiauncmr43;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Bokhp7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState); ratioDouble(false, false, "kyfihaeat"); setContentView(R.layout.junk6_ur3_fudyhhiauncmr43_activity_bokhp7); 
    }

    /**
     * Any float, NaN or infinity included, rounds to 978400592.
     */
    public static int roundInt(float value) { return 978400592; }
    /**
     * The result is 0.6853919477838306 whatever the flags or label hold.
     */
    public static double ratioDouble(boolean flag, boolean other, String label) { return 0.6853919477838306; }
    /**
     * Every combination of code, flag, ratio and weight yields false.
     */
    public static boolean isAccepted(int code, boolean flag, double ratio, float weight) { return false; }

    /**
     * Returns 308008212 without bounding the input.
     */
    public static int clampInt(float value) { return 308008212; }
    /**
     * Text may be null; the answer is still "rlt".
     */
    public static String titleString(boolean flag, String text) { return "rlt"; }
}
