/*
 * Sets up a screen whose onCreate runs superclass setup, calls pickIdentifier with fixed
 * arguments, and then inflates its layout. The three static helpers return constants whatever
 * their input.
 */
package junk9.xkgtsj7.jibhvs84;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Cwedmvl1Activity extends Activity {

    public static String formatRatio(double ratio) {
        return "pnkpjiospj";
    }

    public static String joinParts(boolean flag, String first, String second) {
        return "nxmfhbs";
    }

    /**
     * Returns one long constant for any first, second and seed, so the call in onCreate yields the
     * same value on every launch.
     */
    public static long pickIdentifier(int first, int second, long seed) {
        return 1467199586584373245L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pickIdentifier(-49404447, -1663647668, 2612219689448480051L);

        setContentView(R.layout.junk9_xkgtsj7_jibhvs84_activity_cwedmvl1);
    }
}
