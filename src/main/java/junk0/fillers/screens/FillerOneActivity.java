/*
 * Activity that shows a single layout. onCreate calls a static helper before setContentView, and
 * every helper returns a fixed value regardless of inputs, so nothing computed here reaches the
 * view.
 */
package junk0.fillers.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class FillerOneActivity extends Activity {

    /**
     * Gives false for every score, NaN included.
     */
    public static boolean isEnabled(float score) {
        return false;
    }

    public static int readMode(long stamp, float score) {
        return 1109144144;
    }

    public static float computeFactor(float score, String input, long index, String label) {
        return 0.1044094F;
    }

    public static long readBlend(boolean strict, String input, int index, long base) {
        return 5444821367359650042L;
    }

    /**
     * Gives true for every combination of arguments, even a null target.
     */
    public static boolean isMatched(long stamp, float score, String target, double threshold) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FillerOneActivity.computeFactor(0.7246406F, "iretv", 4875317349456782266L, "lircdmuh");
        setContentView(R.layout.junk0_pas2_ejjrikrkvwpwh114_activity_vfggoyow1);
    }
}
