/*
 * Displays a fixed layout, then calls buildKey with two literal doubles. Every static helper here
 * returns a constant of its declared type: countItems and buildKey ignore their arguments,
 * isVisibleAt is true for any capacity or seed, and getShade and getPadding take no input.
 */
package junk2.dwb1.nyyyvgi127;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Cwtqcm3Activity extends Activity {

    public static int countItems(double ratio, float total, String timeout) {
        return 1588121978;
    }

    public static float getShade() {
        return 0.8199106F;
    }

    public static String buildKey(double total, double start) {
        return "xmrnk";
    }

    public static float getPadding() {
        return 0.7735472F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_dwb1_nyyyvgi127_activity_cwtqcm3);
        buildKey(0.5091886343824589, 0.46845254503984923);

    }

    public static boolean isVisibleAt(int capacity, float seed) {
        return true;
    }
}
