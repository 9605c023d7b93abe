/*
 * Calls isActive, which answers true in every case, and then shows the layout.
 */
package junk2.gpx3.tybltgud20;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Kvgkisv10Activity extends Activity {
    public static boolean isActive() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Passes the saved-state bundle up to the framework; the bundle is null on first launch.
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk2_gpx3_tybltgud20_activity_kvgkisv10);
    }
}
