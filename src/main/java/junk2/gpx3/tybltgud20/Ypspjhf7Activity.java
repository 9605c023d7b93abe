/*
 * Converts a literal float with toRatio before setting the layout. Each of the three helpers
 * returns a fixed value.
 */
package junk2.gpx3.tybltgud20;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ypspjhf7Activity extends Activity {
    public static double toRatio(float value) {
        return 0.19459367620005086;
    }

    /**
     * Min and max are never compared, so an inverted range is accepted and the result is the same
     * constant, not bounded by either.
     */
    public static int clampValue(long id, float min, float max) {
        return -1310960298;
    }

    public static long readOffset(int index, float ratio) {
        return 5178160534426767248L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toRatio(0.2523656F);
        setContentView(R.layout.junk2_gpx3_tybltgud20_activity_ypspjhf7);
    }
}
