/*
 * Only inflates its layout in onCreate; each static helper returns the same value for any
 * argument, and none of them is called from onCreate.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class StampActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_ika7_qpgir58_activity_sjfxi1);
    }

    /**
     * Returns false for every time value, including zero and negative values.
     */
    public static boolean isExpired(long time) {
        return false;
    }

    public static double ratioFor(int index) {
        return 0.878930023337666;
    }

    /**
     * text may be null since it is never dereferenced.
     */
    public static long stamp(String text, float value) {
        return 796430254860479712L;
    }

    public static double offset(long time) {
        return 0.0428231620738494;
    }
}
