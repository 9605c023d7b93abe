/*
 * Sets a fixed layout on creation after calling a static helper whose float result is discarded.
 */
package junk1.prklu7.svaywgturu89;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Jkosyxs0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleSetupRatio("frj", -475528140);

        setContentView(R.layout.junk1_prklu7_svaywgturu89_activity_jkosyxs0);
    }

    /**
     * Gives 0.7431704 for any tag or index, including a null tag, since neither is read.
     */
    public static float scaleSetupRatio(String tag, int index) {
        return 0.7431704F;
    }
}
