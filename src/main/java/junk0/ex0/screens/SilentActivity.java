/*
 * Activity that calls computeTotal once and then sets its layout; all three static helpers return
 * fixed values and read none of their parameters.
 */
package junk0.ex0.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

/**
 * Screen that only shows its layout; the static methods ignore their arguments.
 */
public class SilentActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments passed here never affect the result, which is always 0.7252101221020218.
        computeTotal(0.4364518597753617, false, -597265120, 9171425456050175452L);
        setContentView(R.layout.junk0_ex0_screens_activity_silent);
    }

    @SuppressWarnings("unused")
    public static double computeTotal(double param1, boolean param2, int param3, long param4) {
        return 0.7252101221020218;
    }

    @SuppressWarnings("unused")
    public static float toFraction(double param1) {
        return 0.7655381f;
    }

    /**
     * describeState gives the same string for any int and float.
     */
    @SuppressWarnings("unused")
    public static String describeState(int param1, float param2) {
        return "vtaqfpahr";
    }
}
