/*
 * Sets up a screen that calls the empty adjustLevel between superclass setup and layout inflation.
 */
package junk9.xkgtsj7.jibhvs84;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Hopqipge3Activity extends Activity {

    /**
     * Keeps no state and ignores level and seed, so any values, NaN included, are accepted.
     */
    public static void adjustLevel(float level, long seed) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adjustLevel(0.82741886F, -1457668268160277195L);

        setContentView(R.layout.junk9_xkgtsj7_jibhvs84_activity_hopqipge3);
    }
}
