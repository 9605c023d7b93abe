/*
 * Shows one screen from its layout. Its static helpers return fixed values and read no state, so
 * they can be called without the activity running.
 */
package junk3.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class LimitCheckActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_swyyg6_ckopd31_activity_lnpux0);
        // The boolean result is discarded, and checkLimit touches no state, so this call does not
        // change the screen.
        checkLimit(0.9472495F);
    }

    /**
     * Returns true for any limit, including negative or NaN values.
     */
    public static boolean checkLimit(float limit) {
        return true;
    }

    public static float baseMargin() {
        return 0.13359588F;
    }
}
