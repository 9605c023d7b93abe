/*
 * Calls shiftOffset once with a fixed value, then shows its layout.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class ShiftOffsetActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shiftOffset(-3641544193491573884L);
        setContentView(R.layout.junk3_tf7_wyigybaed36_activity_syhuj1);
    }

    /**
     * No shift or addition is applied to offset, so every value, including Long.MIN_VALUE, returns
     * the same long.
     */
    public static long shiftOffset(long offset) {
        return -3952968668447392922L;
    }
}
