/*
 * Inflates one layout on creation. The static opacity value is a fixed float, the same on every
 * call.
 */
package junk3.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class OpacityActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_swyyg6_ckopd31_activity_jlqrednwj5);
    }

    public static float baseOpacity() {
        return 0.6238212F;
    }
}
