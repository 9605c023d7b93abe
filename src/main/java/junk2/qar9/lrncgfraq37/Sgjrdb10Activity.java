/*
 * Calls runOcr and then shows its layout. runOcr has an empty body. The other static helpers each
 * return a fixed double or float that depends neither on their arguments nor on any stored state.
 */
package junk2.qar9.lrncgfraq37;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Sgjrdb10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Since runOcr does nothing, these scale and mode values have no effect.
        runOcr(0.84589976F, 741525491);

        setContentView(R.layout.junk2_qar9_lrncgfraq37_activity_sgjrdb10);
    }

    public static void runOcr(float scale, int mode) {
    }

    public static float ocrWeight(boolean flag, float scale, long timestamp, int count) {
        return 0.21908844F;
    }

    public static double ocrDelay() {
        return 0.1606372468967593;
    }

    /**
     * Returns the same value whether strict is true or false.
     */
    public static double ocrConfidence(boolean strict) {
        return 0.31856024776136493;
    }

    public static double ocrThreshold() {
        return 0.8930156504809666;
    }
}
