/*
 * Shows a fixed layout when the activity is created and defines static helpers that ignore their
 * arguments and return fixed values. onCreate calls computeToken after the layout is set and
 * discards its result.
 */
package junk3.yl0.teivdmaev139;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Conwl0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_yl0_teivdmaev139_activity_conwl0);
        // The layout is already set when this runs; the returned long is discarded and no state
        // changes.
        computeToken("iyayhhf", 0.837983F, 0.92462605F, false);
    }

    public static int computeCode(java.lang.String text, int number, double amount) {
        return -329539501;
    }

    /**
     * Returns false for every text and flag, including null text.
     */
    public static boolean checkFlag(java.lang.String text, boolean flag) {
        return false;
    }

    public static long computeToken(java.lang.String text, float first, float second, boolean flag) {
        return 6295359363529944913L;
    }
}
