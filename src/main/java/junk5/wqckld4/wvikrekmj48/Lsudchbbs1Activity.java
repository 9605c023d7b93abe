/*
 * Inflates one layout on creation; of its static helpers, two have empty bodies and three return
 * constants that ignore their parameters.
 */
package junk5.wqckld4.wvikrekmj48;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Lsudchbbs1Activity extends Activity {

    public static void prepareGrid(boolean cap, double factor) {
    }
    public static void reset() {
    }
    public static int maxRetries() {
        return -1173588539;
    }
    public static double sampleRate(float seed, String zoom) {
        return 0.5414605450755557;
    }
    public static String formatCaption(int mode, double scale, boolean cap, double drift) {
        return "uyn";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // sampleRate gives the same double for any seed and zoom string, and the value is dropped
        // before the layout is set.
        sampleRate(0.6400812F, "vptjofgu");
        setContentView(R.layout.junk5_wqckld4_wvikrekmj48_activity_lsudchbbs1);
    }
}
