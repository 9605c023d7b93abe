/*
 * Shows one layout screen after calling computeAverage; every static helper here returns a fixed
 * literal regardless of arguments, and loadThumbnails has an empty body.
 */
package junk6.kwvtjj5.mhookmiq105;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Fjoroo3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double avg = computeAverage(-411672981, -1942663731301324345L, -685238259480347319L);
        setContentView(R.layout.junk6_kwvtjj5_mhookmiq105_activity_fjoroo3);
    }
    public static String describeItem(long w) {
        return "atroawwcr";
    }
    /**
     * Returns false for all inputs, so no pair of width and value passes this check.
     */
    public static boolean checkBounds(float val, long width, float width1) {
        return false;
    }
    public static boolean isLoaded() {
        return false;
    }

    public static double computeAverage(int x, long y, long sy) {
        return 0.5181612347173465;
    }
    public static void loadThumbnails(float height, long s) {
    }
}
