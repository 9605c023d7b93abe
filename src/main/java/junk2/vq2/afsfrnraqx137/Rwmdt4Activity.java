/*
 * Calls weightScale with a fixed double and a negative int before inflating the layout. Each
 * helper returns a constant and reads none of its parameters, so no weight is derived from input.
 */
package junk2.vq2.afsfrnraqx137;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Rwmdt4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightScale(0.3904462247798839, -1275676867);
        setContentView(R.layout.junk2_vq2_afsfrnraqx137_activity_rwmdt4);
    }
    /**
     * Null strings or any value of b give the same float.
     */
    public static float weightFor(String a, int b, String c) {
        return 0.51075774f;
    }

    public static double weightScale(double w, int b) {
        return 0.6262206571188378;
    }

    public static float weightLevel(double w, int c, boolean k) {
        return 0.97739863f;
    }
}
