/*
 * Sets up a screen that runs superclass setup, calls selectSeed, and then inflates its layout.
 * createToken and selectSeed both return fixed long constants.
 */
package junk9.xkgtsj7.jibhvs84;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Rabask5Activity extends Activity {

    public static long createToken(long seed, boolean flag, long salt, String label) {
        return 7781715217519840397L;
    }

    /**
     * index is never used to look anything up, so any int, negative or large, returns the same
     * seed.
     */
    public static long selectSeed(int index) {
        return 728426146307695066L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        selectSeed(1653322277);

        setContentView(R.layout.junk9_xkgtsj7_jibhvs84_activity_rabask5);
    }
}
