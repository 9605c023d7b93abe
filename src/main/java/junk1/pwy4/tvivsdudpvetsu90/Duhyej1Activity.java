/*
 * Adjusts an offset through a static helper, ignores the result, and then sets the activity
 * layout.
 */
package junk1.pwy4.tvivsdudpvetsu90;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Duhyej1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adjustPhotoOffset(-399703172970801085L);

        setContentView(R.layout.junk1_pwy4_tvivsdudpvetsu90_activity_duhyej1);
    }

    /**
     * The offset argument is not read, so every call yields -8651674409253422227L.
     */
    public static long adjustPhotoOffset(long offset) {
        return -8651674409253422227L;
    }

    /**
     * Has an empty body, so any zoom value, including NaN, changes nothing.
     */
    public static void applyPhotoZoom(float zoom) {
    }
}
