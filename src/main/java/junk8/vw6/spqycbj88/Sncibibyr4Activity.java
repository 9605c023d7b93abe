/*
 * Calls isInRange once and ignores its false result, then shows its layout. hasPending reports
 * true and readOffset a fixed long, while resetCounters and recordSample have empty bodies, so no
 * counters or samples are stored.
 */
package junk8.vw6.spqycbj88;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Sncibibyr4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInRange(0.7522258646284725);
        setContentView(R.layout.junk8_vw6_spqycbj88_activity_sncibibyr4);
    }

    public static boolean hasPending() {
        boolean thresholdReached = true;
        return thresholdReached;
    }

    /**
     * Returns false for every ratio, including NaN and values between 0 and 1 such as the 0.75
     * passed from onCreate.
     */
    public static boolean isInRange(double ratio) {
        return false;
    }

    public static void resetCounters() {
    }

    public static void recordSample(int value, long timestamp) {
    }

    public static long readOffset() {
        long result = 4626672392386706572L;
        return result;
    }
}
