/*
 * Reads a constant ratio through probeRatio and then shows this activity's layout.
 */
package junk2.gpx3.tybltgud20;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Eysjkuvvo8Activity extends Activity {
    public static float probeRatio() {
        return 0.16885054F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires this superclass call, or the activity fails with an exception.
        super.onCreate(savedInstanceState);
        probeRatio();
        setContentView(R.layout.junk2_gpx3_tybltgud20_activity_eysjkuvvo8);
    }
}
