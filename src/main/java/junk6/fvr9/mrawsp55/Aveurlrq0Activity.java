/*
 * Inflates one layout after a call to adjustGain. Each of the four static helpers returns a
 * literal, so estimateLoad, adjustGain and hashSeed give identical results for any samples,
 * threshold, sigma, duration or offset, and baseGain takes no inputs.
 */
package junk6.fvr9.mrawsp55;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Aveurlrq0Activity extends Activity {

    public static double estimateLoad(long samples, double base) {
        return 0.17513978601664792;
    }

    public static float adjustGain(double threshold, float sigma, long duration) {
        return 0.09979391F;
    }

    public static long hashSeed(double offset) {
        return 3138338471140324284L;
    }

    public static float baseGain() {
        return 0.8765421F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The parameters are not read, so no range check applies to the large duration value.
        adjustGain(0.26190438365467206, 0.4556837F, 2688380867796519805L);

        setContentView(R.layout.junk6_fvr9_mrawsp55_activity_aveurlrq0);
    }
}
