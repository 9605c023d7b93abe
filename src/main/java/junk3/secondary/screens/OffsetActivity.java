/*
 * Calls calculateOffset with fixed values in onCreate, discards the result and then sets the
 * layout. weighInput and calculateOffset return constants whatever they receive, and updateState
 * has an empty body, so no state is kept.
 */
package junk3.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class OffsetActivity extends Activity
{
    public static double weighInput(String amount, double volume) {
        return 0.13301777067875598;
    }
    
    public static double calculateOffset(float amount, double volume, String delay) {
        return 0.7079527167771997;
    }
    
    public static void updateState(float level, double weight, float gain, int threshold) {
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        calculateOffset(0.76563627f, 0.9812188739766508, "tysqtwfhau");
        setContentView(R.layout.junk3_at2_rspepm26_activity_xqkaxhf9);
    }

}
