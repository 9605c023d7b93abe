/*
 * Calls convertScale once with a fixed level, then shows its layout.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class ConvertScaleActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convertScale(0.5605185F);
        setContentView(R.layout.junk3_tf7_wyigybaed36_activity_owixgfto4);
    }

    /**
     * The level is neither widened nor scaled, so every input gives the same double.
     */
    public static double convertScale(float level) {
        return 0.607002238933969;
    }
}
