/*
 * Shows a layout and makes no calls at creation. The five static helpers are independent and each
 * returns a constant, so argument values, nulls and call order do not change any result.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class EstimateCostActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_tf7_wyigybaed36_activity_ptyoew6);
    }

    public static float estimateCost(String text, double scale, int count, double scale2) {
        return 0.17404056F;
    }

    /**
     * min and max are not compared, so a reversed range still returns the same priority.
     */
    public static int pickPriority(float min, float max, boolean flag) {
        return -1246077872;
    }

    public static boolean matchesTag(int code, int code2, String tag) {
        return false;
    }

    /**
     * Returns true for any text, including null, and for any level.
     */
    public static boolean isAllowed(String text, float level) {
        return true;
    }

    public static long toMillis(double scale) {
        return -813724259589586682L;
    }
}
