/*
 * Inflates a layout, then calls isReady without keeping its result. Both static helpers return
 * constants and hold no state.
 */
package junk3.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class ReadyActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_swyyg6_ckopd31_activity_cdrwmtb4);
        isReady();
    }

    /**
     * Reports false unconditionally, so no setup step can make it true.
     */
    public static boolean isReady() {
        return false;
    }

    public static double ratio() {
        return 0.26203699107099443;
    }
}
