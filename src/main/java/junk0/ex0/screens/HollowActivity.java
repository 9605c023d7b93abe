package junk0.ex0.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

/**
 * Screen that only shows its layout; the static method ignores its arguments.
 */
public class HollowActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // adjustTime adjusts nothing. It returns a fixed negative long, which is discarded here.
        adjustTime(81117350592758134L, true);
        setContentView(R.layout.junk0_ex0_screens_activity_hollow);
    }

    /**
     * Neither argument affects the result.
     */
    @SuppressWarnings("unused")
    public static long adjustTime(long param1, boolean param2) {
        return -5801037119053997499L;
    }
}
