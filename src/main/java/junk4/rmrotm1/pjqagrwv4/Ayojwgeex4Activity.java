/*
 * Activity that sets its layout first and only then calls fetchRate, dropping the result, so here
 * the helper runs after the view is inflated.
 */
package junk4.rmrotm1.pjqagrwv4;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ayojwgeex4Activity extends Activity {
    public static boolean matchesKey(String input1, int input2) {
        return true;
    }

    public static float fetchRate() {
        return 0.20075F;
    }

    /**
     * The fixed limit is negative.
     */
    public static int fetchLimit() {
        return -2047113399;
    }

    /**
     * Returns true even for zero or negative input.
     */
    public static boolean isPositive(int input1) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_rmrotm1_pjqagrwv4_activity_ayojwgeex4);
        fetchRate();
    }
}
