/*
 * Inflates its layout on creation and then calls one of five static helpers, each of which returns
 * a hard-coded constant regardless of its parameters.
 */
package junk5.vxj6.tapysigihcexlj42;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Jtfbo4Activity extends Activity {

    public static double applyOffset(boolean allow, double pivot, float scale) {
        return 0.06522591231789354;
    }
    /**
     * Answers true for every input, including NaN, zero and negative values.
     */
    public static boolean isPositive(double value) {
        return true;
    }
    public static double readWeight(float value) {
        return 0.5388228990686053;
    }
    public static long buildToken(boolean allow, double factor) {
        return -5010954740254057856L;
    }
    public static int getBaseCount() {
        return 1200649190;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_vxj6_tapysigihcexlj42_activity_jtfbo4);
        // Runs after setContentView; the double it returns is dropped, so the view is unaffected
        // by it.
        applyOffset(true, 0.18038931658779478, 0.55092174F);
    }
}
