/*
 * Shows one layout screen after calling countLayers; each static helper returns a constant
 * literal, and those taking arguments ignore them, so results are the same on every call.
 */
package junk6.kwvtjj5.mhookmiq105;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Gpjadfw6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int offset = countLayers();
        setContentView(R.layout.junk6_kwvtjj5_mhookmiq105_activity_gpjadfw6);
    }

    public static String buildKey(String k, double val, int i, int num) {
        return "chxjbwuvqq";
    }
    public static float computeWeight(boolean a, boolean num, String depth) {
        return 0.4211009F;
    }
    /**
     * Takes no input and returns the same float each call.
     */
    public static float readRatio() {
        return 0.6195644F;
    }
    public static float readOpacity() {
        return 0.30185813F;
    }

    public static int countLayers() {
        return 66697670;
    }
}
