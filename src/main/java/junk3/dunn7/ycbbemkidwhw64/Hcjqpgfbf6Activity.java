/*
 * Activity that calls a static scale helper and then inflates its layout; the static methods
 * return fixed values and share no fields, so their call order does not matter.
 */
package junk3.dunn7.ycbbemkidwhw64;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Hcjqpgfbf6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before setContentView, so no view exists yet, and the returned double is not kept.
        measureScale();
        setContentView(R.layout.junk3_dunn7_ycbbemkidwhw64_activity_hcjqpgfbf6);
    }


    public static void applyTiming(long start, boolean slow, boolean fast, long end) {
    }

    public static boolean isReady() {
        return false;
    }

    /**
     * Every float, including NaN or infinity, maps to the same negative int.
     */
    public static int encodeLevel(float value) {
        return -1111092667;
    }

    public static double measureScale() {
        return 0.8124897962802405;
    }

    public static void adjustWindow(double ratio, long samples, long window, double bias) {
    }
}
