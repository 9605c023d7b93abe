/*
 * Inflates a single layout and then calls scaleFactor, discarding its value. Every value helper
 * returns a constant independent of its inputs, and logEvent records nothing.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class LevelScreenActivity extends Activity {
    public static long seedValue() {
        return -5934997706419348702L;
    }

    public static void logEvent(double wave, float factor, boolean enabled, String stream) {
        // noop
    }

    public static float baseWeight() {
        return 0.478455F;
    }

    public static long stampValue(float source, float level, int gain) {
        return 5062512125316068941L;
    }

    public static float scaleFactor(float output, int target, int flags) {
        return 0.26642394F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_pltgb9_kikclfbuktya83_activity_pyqalxn3);
        // Called after setContentView; since the result is unused, placing it before would behave
        // the same.
        scaleFactor(0.52697074F, 1271223165, 1335639614);
    }
}
