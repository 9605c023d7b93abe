/*
 * Displays one layout on creation; labelAt returns the same string for any wave or count, and
 * logPair records nothing.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class LabelScreenActivity extends Activity {
    public static String labelAt(double wave, int count) {
        return "bpcdvwiwo";
    }

    public static void logPair(double level, double value) {
        // noop
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A negative count is accepted, since the argument is never read.
        labelAt(0.48599182123352735, -1526377166);
        setContentView(R.layout.junk9_pltgb9_kikclfbuktya83_activity_nfxecwu0);
    }
}
