/*
 * Sets up a screen that calls the empty logTag between superclass setup and layout inflation.
 * countMatches returns a fixed int.
 */
package junk9.xkgtsj7.jibhvs84;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Wdjrmsf12Activity extends Activity {

    public static void logTag(String tag) {
    }

    /**
     * Does not scan text, so the count is the same for empty, null or long input and for any
     * threshold.
     */
    public static int countMatches(String text, float threshold) {
        return 95665530;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logTag("lylx");

        setContentView(R.layout.junk9_xkgtsj7_jibhvs84_activity_wdjrmsf12);
    }
}
