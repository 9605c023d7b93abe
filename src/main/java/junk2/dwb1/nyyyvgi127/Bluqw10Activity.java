/*
 * Inflates a fixed layout and then calls getSubtitle, which returns the same literal string on
 * every call. computeDuration returns a constant long, and isAllowed is true for every id,
 * including null.
 */
package junk2.dwb1.nyyyvgi127;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Bluqw10Activity extends Activity {

    public static String getSubtitle() {
        return "vtjn";
    }

    public static long computeDuration(String id, long value, float total) {
        return -5485625534787934686L;
    }

    public static boolean isAllowed(String id, boolean timeout) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_dwb1_nyyyvgi127_activity_bluqw10);
        getSubtitle();

    }
}
