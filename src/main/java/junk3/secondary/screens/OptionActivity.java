/*
 * In onCreate, weighOption is called with fixed arguments and its value is dropped before the
 * layout is set. computeYield and weighOption each return one constant that no argument affects.
 */
package junk3.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class OptionActivity extends Activity
{
    public static double computeYield(long seed, double source, float y, String offset) {
        return 0.5646548320453192;
    }
    
    public static float weighOption(boolean center, boolean seed, String sound, float scale) {
        return 0.8498409f;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        weighOption(true, true, "vtymr", 0.9654638f);
        setContentView(R.layout.junk3_at2_rspepm26_activity_golefmgo5);
    }

}
