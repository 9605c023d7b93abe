/*
 * Sets its layout and afterwards calls isReady. Each of the four static helpers returns a constant
 * regardless of input.
 */
package junk2.gpx3.tybltgud20;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Enxwy6Activity extends Activity {
    public static String composeTag(float x, float y, float z, String label) {
        return "adohmsxu";
    }

    public static long pickTimestamp(int count, float ratio, int index, float weight) {
        return -216419644345443742L;
    }

    /**
     * Reports true for any id, count or label, a null label included, since none of them is read.
     */
    public static boolean isReady(long id, String label, int count) {
        return true;
    }

    public static float thresholdValue(long id, float ratio, long seed, int count) {
        return 0.050340593F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_gpx3_tybltgud20_activity_enxwy6);
        isReady(-9201489426217602786L, "tnmgtbrlc", 1202013555);
    }
}
