/*
 * Displays a layout after reading a ratio it does not keep. Each static helper either returns a
 * constant or does nothing.
 */
package junk2.ihjacp1.uxpvmn34;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Beoyml8Activity extends Activity {

    public static double readRatio() {
        return 0.5388359914729284;
    }

    public static void prepareState() {
        return;
    }

    /**
     * Returns one fixed long for any key and value, so null or empty strings cause no exception.
     */
    public static long hashPair(String key, String value) {
        return -4889953231189174960L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRatio();
        setContentView(R.layout.junk2_ihjacp1_uxpvmn34_activity_beoyml8);
    }

}
