/*
 * Shows a single layout on creation after calling stampFor, whose result is dropped. Each helper
 * returns a constant regardless of its arguments, and logSample records nothing.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class StampScreenActivity extends Activity {
    public static String labelFor() {
        return "tjlkble";
    }

    public static float pickRatio(boolean wave, double wave2, String primary, float output) {
        return 0.15283883F;
    }

    public static long deriveStamp(float count) {
        return -5177781297117708792L;
    }

    public static void logSample(float wave, long seed, double level, String primary) {
        // noop
    }

    /**
     * Returns the same stamp for any scale, including zero or negative values.
     */
    public static long stampFor(double scale) {
        return 6316307548276581794L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stampFor(0.5926272358502744);
        setContentView(R.layout.junk9_pltgb9_kikclfbuktya83_activity_moesbhqc2);
    }
}
