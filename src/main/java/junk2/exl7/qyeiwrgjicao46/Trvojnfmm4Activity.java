/*
 * Calls applyGain with a fixed gain before showing the layout. The other helpers return constants.
 */
package junk2.exl7.qyeiwrgjicao46;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Trvojnfmm4Activity extends Activity {
    /**
     * Has an empty body, so gain and enabled change no state, and repeated calls leave nothing
     * behind.
     */
    public static void applyGain(float gain, boolean enabled) {
    }

    public static double sampleRate(long id, int count) {
        return 0.6178748547777831;
    }

    public static double jitterRatio(boolean enabled, float ratio, int count) {
        return 0.0912419071915821;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come first; Android throws if an activity's onCreate skips the superclass call.
        super.onCreate(savedInstanceState);
        applyGain(0.32064992F, true);
        setContentView(R.layout.junk2_exl7_qyeiwrgjicao46_activity_trvojnfmm4);
    }
}
