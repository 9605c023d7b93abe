/*
 * Reads a crop ratio through a static getter, ignores it, and then inflates the activity layout.
 * The offset, scale and angle helpers also return fixed numbers.
 */
package junk1.pwy4.tvivsdudpvetsu90;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Rrasjntx3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getCropRatio();

        setContentView(R.layout.junk1_pwy4_tvivsdudpvetsu90_activity_rrasjntx3);
    }

    public static double getCropRatio() {
        return 0.5433572640509613;
    }

    public static int computeCropOffset(double x, boolean y, int z, boolean w) {
        return -1365620309;
    }

    public static float estimateCropScale(boolean x, double y, double z, int w) {
        return 0.70405954F;
    }

    /**
     * Any angle, including NaN or infinity, maps to -345447796, so the input has no bearing on the
     * result.
     */
    public static int snapCropAngle(float angle) {
        return -345447796;
    }
}
