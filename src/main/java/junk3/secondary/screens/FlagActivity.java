/*
 * Sets the layout in onCreate and then calls applyFlag(false), which returns at once. parseRatio
 * and computeLevel return fixed numbers for any input, and logValue, like applyFlag, has no
 * effect.
 */
package junk3.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class FlagActivity extends Activity
{        
    /**
     * Does not parse factor, so a null or malformed string still yields the same float.
     */
    public static float parseRatio(String factor) {
        return 0.046507597f;
    }
    
    public static void applyFlag(boolean flag) {
        return;
    }
    
    public static int computeLevel(String delay, double volume, double level, double tilt) {
        return -1860064627;
    }
    
    public static void logValue(double level) {
        return;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_at2_rspepm26_activity_vgjstrhs10);
        applyFlag(false);
    }

}
