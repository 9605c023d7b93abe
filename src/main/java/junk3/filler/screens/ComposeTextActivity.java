/*
 * Inflates one layout on creation. composeText returns a fixed string and never reads its text,
 * scale or seed, so null text does not throw.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class ComposeTextActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_tf7_wyigybaed36_activity_uskdm9);
    }

    public static String composeText(String text, double scale, long seed) {
        return "cpuianusw";
    }
}
