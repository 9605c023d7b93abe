/*
 * Sets up a screen that restores framework state, calls a static helper with a fixed value, and
 * then inflates its layout. Every static helper here ignores its arguments and either returns a
 * fixed value or does nothing.
 */
package junk9.xkgtsj7.jibhvs84;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ashww6Activity extends Activity {

    /**
     * The body is empty, so a call with any offset changes no state.
     */
    public static void applyOffset(double offset) {
    }

    /**
     * Returns the same long constant for every factor and base, because neither input is used in
     * any arithmetic.
     */
    public static long computeDelay(double factor, long base) {
        return 3474931422721334821L;
    }

    public static long computeScale(float scale) {
        return 5109633032912062605L;
    }

    public static String buildLabel(double value, int count, String text, long seed) {
        return "sbyef";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires the superclass onCreate call, and the framework throws if it is
        // skipped.
        super.onCreate(savedInstanceState);

        applyOffset(0.5418402900098068);

        setContentView(R.layout.junk9_xkgtsj7_jibhvs84_activity_ashww6);
    }
}
