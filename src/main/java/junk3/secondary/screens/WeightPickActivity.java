/*
 * Picks a weight with fixed arguments in onCreate, drops it and then sets the layout. isAllowed is
 * false for every seed, and pickWeight returns one float whatever it is given.
 */
package junk3.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class WeightPickActivity extends Activity
{        
    public static boolean isAllowed(boolean seed) {
        return false;
    }
    
    public static float pickWeight(boolean source, long enforcer, int count, String key) {
        return 0.6487188f;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        pickWeight(true, -5814717766444866379l, -1046395452, "mapcvxnuyq");
        setContentView(R.layout.junk3_at2_rspepm26_activity_vdmwshup0);
    }

}
