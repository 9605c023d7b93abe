/*
 * Sets up a screen that runs superclass setup, calls measureWeight with fixed arguments, and then
 * inflates its layout. measureWeight and deriveSeed return constants whatever their inputs.
 */
package junk9.xkgtsj7.jibhvs84;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Tvufleu2Activity extends Activity {

    /**
     * Neither string is read, so a null or empty name or unit is accepted and the result is the
     * same float.
     */
    public static float measureWeight(String name, double ratio, float weight, String unit) {
        return 0.13949466F;
    }

    public static long deriveSeed(long seed, double ratio, float scale) {
        return -4864176579799361651L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        measureWeight("vrqw", 0.7646612390351136, 0.14691299F, "xdfihs");

        setContentView(R.layout.junk9_xkgtsj7_jibhvs84_activity_tvufleu2);
    }
}
