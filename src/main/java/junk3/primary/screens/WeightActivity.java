/*
 * Sets the layout first in onCreate and only afterwards calls computeWeight with fixed arguments,
 * discarding its value. Both static helpers ignore their inputs and return constants.
 */
package junk3.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class WeightActivity extends Activity
{        
    public static float measureOffset(long seed, boolean enabled, String label, String text) {
        return 0.13317847f;
    }
    
    public static double computeWeight(long target, int count, double offset, boolean flag) {
        return 0.6392365218872494;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_asjelb9_ssmhbsoo57_activity_gemqlltwa6);
        // Runs after setContentView, so the view already exists here, though this call does not
        // touch it.
        computeWeight(698812430947376793l, 473684656, 0.13480847614064584, false);
    }

}
