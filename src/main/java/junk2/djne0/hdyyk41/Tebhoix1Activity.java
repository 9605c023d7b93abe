/*
 * Inflates a fixed layout, then calls computeBlend with literal flags and doubles. computeBlend
 * returns one constant float for any input, so the call leaves the activity unchanged.
 */
package junk2.djne0.hdyyk41;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Tebhoix1Activity extends Activity {

    public static float computeBlend(boolean y, double x, boolean value, double total) {
        return 0.9839133F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_djne0_hdyyk41_activity_tebhoix1);
        computeBlend(false, 0.5148670476620724, false, 0.2863125242602904);

    }
}
