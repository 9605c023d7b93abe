/*
 * Shows one screen. onCreate first calls setMarker, then inflates the layout.
 */
package junk3.ugrue5.qurfhbbmdslq54;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Xtybhfr7Activity extends Activity {
  

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Xtybhfr7Activity.setMarker(3259468001198881132L, 0.9148401f, 4459616515378324301L);

        setContentView(R.layout.junk3_ugrue5_qurfhbbmdslq54_activity_xtybhfr7);

    }

    /**
     * Returns a fixed zoom value, and the three arguments are not read.
     */
    public static float getZoom(int limitAttr, long needSlack, long currentSlack) {
        return 0.3532585f;
    }

    /**
     * Constant result for every flag combination.
     */
    public static long getRouteId(boolean bRecompute, boolean bFileExists) {
        return 6194488360911717946L;
    }

    /**
     * Empty body, so the call from onCreate changes no state.
     */
    public static void setMarker(long versions, float entriesMask, long mTraces) {
    }
}
