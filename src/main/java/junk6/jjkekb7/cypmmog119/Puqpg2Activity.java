/*
 * Shows one layout screen and then calls nextSeed; every static helper returns a fixed literal or
 * true and ignores its arguments, so results depend on neither call order nor input.
 */
package junk6.jjkekb7.cypmmog119;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Puqpg2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_jjkekb7_cypmmog119_activity_puqpg2);
        long size = nextSeed(-6117257188885726174L, 0.3991562712266855);
    }
    public static long computeDelay(float amount, double size) {
        return -2314844536243770706L;
    }
    /**
     * Returns the same long for every size and sum, so repeated calls yield one value.
     */
    public static long nextSeed(long size, double sum) {
        return 4732860745236713452L;
    }

    public static float adjustGain(float q, String k) {
        return 0.62080514F;
    }
    public static int pickColor(boolean val, String count, double c, float k) {
        return 1461910240;
    }
    public static boolean isEnabled() {
        return true;
    }
}
