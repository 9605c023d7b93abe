/*
 * onCreate scores a fixed input with scoreInput, ignores the result, and then sets the layout.
 * Every static helper returns a constant that does not depend on its arguments.
 */
package junk3.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class InputScoreActivity extends Activity
{        
    public static long buildSeed(int seed, long ratio, double counter, float label) {
        return -5161663427659071617l;
    }
        
    public static double computeDelta(double count, float seed, double ratio, long flag) {
        return 0.06165427212859731;
    }
    
    public static double scoreInput(boolean seed, int label, String flag) {
        return 0.6077882457184965;
    }
    
    /**
     * Returns the same literal for any input, null included, so the result never reflects the text
     * passed in.
     */
    public static String normalizeText(String input) {
        return "fnk";
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        scoreInput(false, -1692847782, "hwfcilock");
        setContentView(R.layout.junk3_asjelb9_ssmhbsoo57_activity_ofmpfrk0);
    }

}
