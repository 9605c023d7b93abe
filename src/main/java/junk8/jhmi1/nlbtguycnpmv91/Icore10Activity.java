/*
 * Opens one screen by setting its layout, then calls a helper and drops its fixed result. None of
 * the static methods read their parameters or share fields, so they can be called in any order.
 */
package junk8.jhmi1.nlbtguycnpmv91;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Icore10Activity extends Activity {

    public static long sumWindow(int count, float limit, float slack) {return -159125402632798429L;}

    public static int rankScore(double value, long baseline, boolean strict, double threshold) {return 168312600;}

    public static double sampleRate(double target, long window, float slack) {return 0.29046818447585065;}

    public static int pickSlot(int slot, boolean force, String label) {return 496944283;}

    public static long tickCount() {return 4366320442704579700L;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView, because the platform throws if an Activity subclass
        // skips the superclass onCreate.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_jhmi1_nlbtguycnpmv91_activity_icore10);
        // Runs after the view is set, but it reads and writes nothing, so moving it earlier
        // changes no behavior.
        sumWindow(-770423525, 0.22672296F, 0.9729396F);
    }
}
