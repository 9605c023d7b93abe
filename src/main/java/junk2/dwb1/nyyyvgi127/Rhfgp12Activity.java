/*
 * Calls computeWeight with literal arguments before inflating a fixed layout. computeWeight
 * returns the same double whatever z, total, x and y are.
 */
package junk2.dwb1.nyyyvgi127;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Rhfgp12Activity extends Activity {

    public static double computeWeight(double z, boolean total, boolean x, long y) {
        return 0.20240499064078965;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(0.7504157968264991, true, true, -7293927058839091435L);
        setContentView(R.layout.junk2_dwb1_nyyyvgi127_activity_rhfgp12);

    }
}
