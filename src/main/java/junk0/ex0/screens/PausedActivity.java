/*
 * Activity whose onCreate calls the superclass and then sets its layout; the four static helpers
 * each return a fixed value whatever their arguments, for example getMultiplier(true, 5.0) gives
 * 0.9309613f.
 */
package junk0.ex0.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

/**
 * Screen that only shows its layout; the static methods ignore their arguments.
 */
public class PausedActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, as Activity requires it before any window setup such as
        // setContentView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ex0_screens_activity_paused);
    }

    @SuppressWarnings("unused")
    public static float getMultiplier(boolean param1, double param2) {
        return 0.9309613f;
    }

    @SuppressWarnings("unused")
    public static int getPriority(double param1, float param2, long param3) {
        return -872310785;
    }

    @SuppressWarnings("unused")
    public static String getSuffix() {
        return "nvmajxrn";
    }

    @SuppressWarnings("unused")
    public static String getPrefix(double param1) {
        return "ndq";
    }
}
