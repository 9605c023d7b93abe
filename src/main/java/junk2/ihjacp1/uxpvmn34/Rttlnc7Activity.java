/*
 * Displays a layout after calling an adjustment method that does nothing. The measuring and gain
 * helpers return constants, and logEvent records nothing.
 */
package junk2.ihjacp1.uxpvmn34;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Rttlnc7Activity extends Activity {

    public static void applyAdjustment(float velocity, boolean energy) {
        return;
    }

    public static double measureWidth(boolean input, int beats, String tempo) {
        return 0.9834372827388131;
    }

    public static double measureHeight(String shape, boolean direction, int scale, int rotation) {
        return 0.2609424560078464;
    }

    /**
     * The input level and loud flag are ignored, so the output float is the same for any input,
     * zero included.
     */
    public static float adjustGain(float input, boolean loud) {
        return 0.9089018f;
    }

    public static void logEvent(long id, float score, String mood) {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyAdjustment(0.21130562f, false);
        setContentView(R.layout.junk2_ihjacp1_uxpvmn34_activity_rttlnc7);
    }

}
