/*
 * Inflates one layout after calling init, which returns immediately; the other static methods
 * ignore their parameters and return constants, so their results depend on no input.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class LabelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();

        setContentView(R.layout.junk9_ika7_qpgir58_activity_bmhwbht4);
    }

    /**
     * Returns true for any combination of arguments, including null strings, since neither string
     * is read.
     */
    public static boolean isReady(boolean enabled, String first, String second) {
        return true;
    }

    public static void init() {
        return;
    }

    public static boolean checkRange(int index, double value, float limit) {
        return true;
    }

    /**
     * Gives the same int whatever the factor, time or flags are.
     */
    public static int computeCode(float factor,  long time, boolean first, boolean second) {
        return -1534647982;
    }

    public static String label(boolean first, boolean second) {
        return "agipoqfigb";
    }

}
