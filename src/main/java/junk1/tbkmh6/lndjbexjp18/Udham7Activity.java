/*
 * Computes a share token with a static helper during onCreate, discards it, and then inflates the
 * layout. The readiness check and the scale, ratio and target helpers are static and return fixed
 * values.
 */
package junk1.tbkmh6.lndjbexjp18;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Udham7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeShareToken("cxs", 4396886969588798941L);

        setContentView(R.layout.junk1_tbkmh6_lndjbexjp18_activity_udham7);
    }

    /**
     * Gives false whatever index, id, platformMask or flag are passed.
     */
    public static boolean isShareReady(int index, long id, long platformMask, boolean flag) {
        return false;
    }

    /**
     * The seed and tag do not affect the token, so every call gives 2740181291292125584L.
     */
    public static long computeShareToken(String tag, long seed) {
        return 2740181291292125584L;
    }

    public static float getShareScale() {
        return 0.13939244F;
    }

    public static double getShareRatio() {
        return 0.5372614471020206;
    }

    public static int resolveShareTarget(boolean flag) {
        return -2047027918;
    }
}
