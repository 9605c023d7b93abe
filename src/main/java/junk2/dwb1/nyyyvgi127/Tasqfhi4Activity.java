/*
 * Calls getLabelText, which returns a fixed string, and then inflates a fixed layout. computeAlpha
 * and buildPath also return constants regardless of their arguments. logValue has an empty body,
 * so nothing is recorded when it runs.
 */
package junk2.dwb1.nyyyvgi127;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Tasqfhi4Activity extends Activity {

    public static float computeAlpha(float value, float ready, long start) {
        return 0.20883304F;
    }

    public static String buildPath(String name, boolean value, String delta, String z) {
        return "lbw";
    }

    public static String getLabelText() {
        return "xllmpb";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabelText();
        setContentView(R.layout.junk2_dwb1_nyyyvgi127_activity_tasqfhi4);

    }

    public static void logValue(float ready) {
    }
}
