/*
 * Activity that calls setupViews and then sets its layout; the four static helpers ignore their
 * parameters, so two do nothing and two return constants.
 */
package junk0.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

/**
 * Screen that only shows its layout; the static methods ignore their arguments.
 */
public class PlainActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupViews has an empty body, so the screen's views come only from setContentView below.
        setupViews(0.07128817f);
        setContentView(R.layout.junk0_filler_pages_activity_plain);
    }

    @SuppressWarnings("unused")
    public static void reportState(float param1, boolean param2, double param3, float param4) {
    }

    /**
     * computeSize returns 1404614327 for any arguments.
     */
    @SuppressWarnings("unused")
    public static int computeSize(long param1, int param2, int param3, boolean param4) {
        return 1404614327;
    }

    @SuppressWarnings("unused")
    public static void setupViews(float param1) {
    }

    @SuppressWarnings("unused")
    public static boolean checkFlag(String param1, boolean param2, long param3, float param4) {
        return true;
    }
}
