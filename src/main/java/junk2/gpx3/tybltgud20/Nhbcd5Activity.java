/*
 * Gets a score ratio from literal arguments before inflating the layout for this screen.
 */
package junk2.gpx3.tybltgud20;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Nhbcd5Activity extends Activity {
    /**
     * Enabled and count are ignored, so any flag and any count give the same float.
     */
    public static float scoreRatio(boolean enabled, int count) {
        return 0.46879476F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreRatio(false, 12430466);
        setContentView(R.layout.junk2_gpx3_tybltgud20_activity_nhbcd5);
    }
}
