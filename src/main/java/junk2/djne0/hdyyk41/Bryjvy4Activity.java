/*
 * Shows a fixed layout in a plain Activity and offers static helpers that ignore their arguments
 * and return fixed constants. onCreate calls getTimeoutMillis between the superclass setup and
 * inflating the layout.
 */
package junk2.djne0.hdyyk41;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Bryjvy4Activity extends Activity {

    public static double getScaleFactor(boolean flag) {
        return 0.4195243810741638;
    }

    public static float computeOffset(long ready, double delta) {
        return 0.39845282F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTimeoutMillis();
        setContentView(R.layout.junk2_djne0_hdyyk41_activity_bryjvy4);
    }

    public static long getTimeoutMillis() {
        return -3899020308099088763L;
    }

    public static int resolveCode(boolean flag, String x) {
        return -1332675412;
    }
}
