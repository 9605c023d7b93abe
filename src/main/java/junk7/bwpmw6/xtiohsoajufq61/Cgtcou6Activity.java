/*
 * Inflates its layout in onCreate and nothing more; the three static helpers share no state and
 * are not called from onCreate.
 */
package junk7.bwpmw6.xtiohsoajufq61;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Cgtcou6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_bwpmw6_xtiohsoajufq61_activity_cgtcou6);
    }

    public static int getLimit() {
        return 478943978;
    }

    /**
     * Has an empty body, so calling it changes nothing.
     */
    public static void recordEvent(float randomFactor, String sql, String sql2) {
    }

    public static String formatLabel(String sql, double randomFactor) {
        return "uxy";
    }
}
