/*
 * Displays a fixed layout after onCreate calls one of several static helpers. Each helper either
 * returns a constant or does nothing, so no argument changes any result.
 */
package junk2.gqowi5.frudgysf40;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Bhldyffbo2Activity extends Activity {

    public static String formatLabel(String label) {
        return "oehqsdbu";
    }

    public static long hashKey(String key) {
        return -4941883359738121188L;
    }

    /**
     * Takes an offset but does no work, so calling it changes no state.
     */
    public static void applyOffset(long offset) {
        return;
    }

    public static double measureRatio(long time, double ratio, float level, float slope) {
        return 0.8705936332984332;
    }

    public static double scaleFactor(boolean input) {
        return 0.24369735559626904;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is dropped, so this call cannot change what the layout shows.
        formatLabel("vxuxvebk");
        setContentView(R.layout.junk2_gqowi5_frudgysf40_activity_bhldyffbo2);
    }

}
