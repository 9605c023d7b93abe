/*
 * Screen that calls a bucket helper before inflating its layout. The static helpers ignore their
 * parameters and return fixed values, so they share no state and need no call order.
 */
package junk7.xpsu8.yajbdr111;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Luxxnnloi1Activity extends Activity {
    public static float computeRatio(boolean enabled, long size, int bound) {
        return 0.9727099F;
    }

    /**
     * Returns false for every size, so no limit is checked.
     */
    public static boolean isBelowLimit(double size) {
        return false;
    }

    /**
     * Always gives the same count, independent of the string and the ranges passed.
     */
    public static int countMatches(String low, long limit, double height, long start) {
        return 1732922091;
    }

    /**
     * Returns the same negative bucket for any expiry, including the negative value passed at
     * creation.
     */
    public static int getBucket(long expiry) {
        return -2145093754;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bucket is discarded, so the layout below is what determines the screen.
        getBucket(-5027753888084167287L);
        setContentView(R.layout.junk7_xpsu8_yajbdr111_activity_luxxnnloi1);
    }
}
