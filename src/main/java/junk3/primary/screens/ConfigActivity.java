/*
 * In onCreate, runs applyConfig before setting the screen's layout. applyConfig does nothing with
 * its arguments, and adjustGain returns the same constant for every value.
 */
package junk3.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class ConfigActivity extends Activity
{        
    public static float adjustGain(float value) {
        return 0.21609348f;
    }
    
    /**
     * Has an empty body, so calling it changes no state.
     */
    public static void applyConfig(int seed, boolean enabled, long count) {
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        applyConfig(-194659434, false, -1594343392174357436l);
        setContentView(R.layout.junk3_asjelb9_ssmhbsoo57_activity_mjnftqg4);
    }

}
