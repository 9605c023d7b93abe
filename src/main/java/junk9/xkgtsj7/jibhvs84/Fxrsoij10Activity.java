/*
 * Sets up a screen that runs superclass setup, calls the empty prepare, and then inflates its
 * layout. readRatio, mixSeeds and currentRatio each return a fixed value without reading arguments
 * or fields.
 */
package junk9.xkgtsj7.jibhvs84;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Fxrsoij10Activity extends Activity {

    public static void prepare() {
    }

    public static float readRatio(long seed) {
        return 0.7393837F;
    }

    /**
     * The tag parameter is never read, so any tag, including null, is accepted, and the same long
     * comes back.
     */
    public static long mixSeeds(long first, long second, String tag) {
        return 3669583460861827375L;
    }

    public static double currentRatio() {
        return 0.927786131100852;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prepare();

        setContentView(R.layout.junk9_xkgtsj7_jibhvs84_activity_fxrsoij10);
    }
}
