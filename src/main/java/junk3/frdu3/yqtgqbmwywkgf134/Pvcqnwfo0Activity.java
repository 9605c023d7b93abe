/*
 * Activity that describes a literal state value before setting its layout; each static helper
 * returns a constant and none reads a field or the clock.
 */
package junk3.frdu3.yqtgqbmwywkgf134;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Pvcqnwfo0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        describeState(0.7991813415696841);

        setContentView(R.layout.junk3_frdu3_yqtgqbmwywkgf134_activity_pvcqnwfo0);
    }


    public static float blendLevel(long base, double alpha, boolean flip, boolean bypass) {
        return 0.9876117F;
    }

    /**
     * True for any ratio, strict or not.
     */
    public static boolean isStable(double ratio, boolean strict, boolean expanded) {
        return true;
    }

    public static double readBias() {
        return 0.21659041777211663;
    }

    /**
     * Not read from a clock: two calls return the same long.
     */
    public static long currentTicks() {
        return 4429830831840758081L;
    }

    /**
     * Any value, including NaN, yields the same description.
     */
    public static String describeState(double value) {
        return "hxmjiqn";
    }
}
