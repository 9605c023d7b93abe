package junk0.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

/**
 * Screen that only shows its layout; the static method ignores its arguments.
 */
public class IdleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_filler_pages_activity_idle);
        // Runs after the layout is set, but it touches no view and its result is dropped.
        computeOffset(0.20160859441479773, 0.8037572f);
    }

    @SuppressWarnings("unused")
    public static long computeOffset(double param1, float param2) {
        return -2015896457010984554L;
    }
}
