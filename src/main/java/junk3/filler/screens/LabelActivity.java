/*
 * Calls labelFor with a fixed scale, drops its result, and then shows its layout.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class LabelActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(0.4568612402685568);
        setContentView(R.layout.junk3_tf7_wyigybaed36_activity_fnygnkr11);
    }

    /**
     * Every scale, whatever its sign or size, maps to the same label.
     */
    public static String labelFor(double scale) {
        return "xvlvxtlm";
    }
}
