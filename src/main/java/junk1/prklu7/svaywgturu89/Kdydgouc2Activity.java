/*
 * Calls a static progress helper, throws its double result away, and then builds the screen from
 * one layout.
 */
package junk1.prklu7.svaywgturu89;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Kdydgouc2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        measureTutorialProgress(-6633834254783175500L, 8230850142044257280L, false, "jsutqjev");

        setContentView(R.layout.junk1_prklu7_svaywgturu89_activity_kdydgouc2);
    }

    /**
     * Ignores all four arguments, so the two long values, the flag and the tag never change the
     * returned 0.24796372947201795.
     */
    public static double measureTutorialProgress(long a, long b, boolean flag, String tag) {
        return 0.24796372947201795;
    }
}
