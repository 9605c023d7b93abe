/*
 * Displays a single fixed layout. Its five static helpers each return a hard-coded constant of
 * their declared type whatever arguments they get, and onCreate calls none of them, only the
 * superclass setup and setContentView.
 */
package junk2.djne0.hdyyk41;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Inucp5Activity extends Activity {

    public static String getLabel() {
        return "foiv";
    }

    public static float measureWeight(boolean z) {
        return 0.6293201F;
    }

    public static int computeChecksum(int id, long ready, String tag, double ratio) {
        return 134967076;
    }

    public static double estimateRate(int step, float duration) {
        return 0.11369025436776414;
    }

    public static float scaleValue(double value, double total) {
        return 0.6721964F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_djne0_hdyyk41_activity_inucp5);

    }
}
