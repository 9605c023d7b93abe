/*
 * Calls a static weight getter and discards its value before inflating the activity layout. The
 * label and count helpers are static and return fixed values as well.
 */
package junk1.pwy4.tvivsdudpvetsu90;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Cjjbvvthp5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getAlbumWeight();

        setContentView(R.layout.junk1_pwy4_tvivsdudpvetsu90_activity_cjjbvvthp5);
    }

    /**
     * Returns the same string for every pair of longs.
     */
    public static String formatAlbumLabel(long x, long y) {
        return "dwdkfeue";
    }

    public static double getAlbumWeight() {
        return 0.29221184499078334;
    }

    public static int countAlbumItems() {
        return -2054266330;
    }
}
