/*
 * Activity that calls buildLabel before setting its layout; the static helpers either return
 * constants or do nothing, independent of their arguments.
 */
package junk0.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

/**
 * Screen that only shows its layout; the static methods ignore their arguments.
 */
public class EmptyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // buildLabel returns the same string for any flags and double, so this call leaves the
        // screen unchanged.
        buildLabel(false, false, 0.949053188567136);
        setContentView(R.layout.junk0_filler_pages_activity_empty);
    }

    @SuppressWarnings("unused")
    public static double getFactor(int param1, double param2) {
        return 0.5039093205977204;
    }

    @SuppressWarnings("unused")
    public static void applyDelay(double param1) {
    }

    @SuppressWarnings("unused")
    public static String buildLabel(boolean param1, boolean param2, double param3) {
        return "irrbnnwf";
    }
}
