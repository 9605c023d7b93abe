/*
 * Inflates its layout first and only then calls pickIndex. Both static helpers return constants,
 * so this order makes no difference.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class PickIndexActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_tf7_wyigybaed36_activity_bismfb5);
        pickIndex(0.11335280183757834, true);
    }

    public static String describeState(boolean flag, float level) {
        return "hbp";
    }

    /**
     * The returned index is negative and does not depend on scale or flag, so it cannot be used as
     * an array or list position.
     */
    public static int pickIndex(double scale, boolean flag) {
        return -1931905353;
    }
}
