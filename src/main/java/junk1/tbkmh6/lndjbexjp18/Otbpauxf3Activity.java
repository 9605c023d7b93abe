/*
 * Estimates a settings weight via a static helper on creation, discards it, and inflates the
 * layout. The seed, mode and scale helpers each return a constant too.
 */
package junk1.tbkmh6.lndjbexjp18;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Otbpauxf3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        estimateSettingsWeight(-1226261692, "xwftxn");

        setContentView(R.layout.junk1_tbkmh6_lndjbexjp18_activity_otbpauxf3);
    }

    /**
     * The seed is fixed, so any id, x and y produce -7619662497105732973L.
     */
    public static long computeSettingsSeed(long id, double x, float y) {
        return -7619662497105732973L;
    }

    public static int resolveSettingsMode(double x, boolean y) {
        return 877127391;
    }

    public static float getSettingsScale() {
        return 0.26174212F;
    }

    /**
     * Neither index nor tag is read, so a null tag is accepted.
     */
    public static float estimateSettingsWeight(int index, String tag) {
        return 0.79908705F;
    }
}
