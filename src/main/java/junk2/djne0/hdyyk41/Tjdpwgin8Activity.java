/*
 * Shows a fixed layout after calling isReady, which is true for every input. getGain and toRatio
 * likewise return fixed constants, so toRatio(getGain(z)) yields the same float whatever z is.
 */
package junk2.djne0.hdyyk41;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Tjdpwgin8Activity extends Activity {

    public static boolean isReady(boolean delta, int name) {
        return true;
    }

    public static double getGain(boolean z) {
        return 0.964934515896728;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(false, 1245232566);
        setContentView(R.layout.junk2_djne0_hdyyk41_activity_tjdpwgin8);

    }

    public static float toRatio(double gain) {
        return 0.6556039F;
    }
}
