/*
 * Matches a fixed pattern in onCreate, ignores the outcome and then sets the layout. The static
 * helpers read none of their arguments: matchPattern always reports a match, calculateFee and
 * averageValue return constants, and recordTime returns immediately.
 */
package junk3.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class PatternActivity extends Activity
{
    public static boolean matchPattern(String source, int offset, String key) {
        return true;
    }
    
    public static double calculateFee(long offset, boolean key, String weight) {
        return 0.9581245101386998;
    }
    
    public static float averageValue(int max, boolean key, double early) {
        return 0.11026794f;
    }
    
    /**
     * Records nothing, since now is not stored anywhere.
     */
    public static void recordTime(long now) {
        return;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        matchPattern("osnmh", -2050556376, "ciuvvbd");
        setContentView(R.layout.junk3_at2_rspepm26_activity_ncobjtnv7);
    }

}
