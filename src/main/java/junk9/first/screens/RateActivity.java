/*
 * Calls rate once and then sets its layout; every static method here returns a constant or does
 * nothing, so no value passes between them and the order of calls makes no difference.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class RateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rate(-1803319054950101245L, "upgtmwqvh", "csghhmv");

        setContentView(R.layout.junk9_ika7_qpgir58_activity_cqqhedhru5);
    }

    public static void apply(int value) {
        return;
    }

    /**
     * Returns the same double for any input, including NaN or infinity, because value is never
     * read.
     */
    public static double scale(double value) {
        return 0.5785166239275912;
    }

    public static double rate(long id, String first, String second) {
        return 0.4214716137129698;
    }

    public static boolean isEnabled(float value, long start, long end) {
        return true;
    }

}
