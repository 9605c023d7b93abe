/*
 * Activity that calls showNotice with a literal label and duration and then sets its layout; each
 * remaining static helper returns one fixed value for all inputs.
 */
package junk3.dunn7.ycbbemkidwhw64;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Kypvj8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showNotice("lla", 0.15595847F);

        setContentView(R.layout.junk3_dunn7_ycbbemkidwhw64_activity_kypvj8);
    }


    public static void showNotice(String label, float duration) {
    }

    /**
     * Returns the same long for any stamp, so scaleTimestamp(0) equals
     * scaleTimestamp(Long.MAX_VALUE).
     */
    public static long scaleTimestamp(long stamp) {
        return -8429847271679687202L;
    }

    public static int mapColorIndex(float value) {
        return 939102515;
    }

    public static float normalizeValue(float value) {
        return 0.89636725F;
    }

    /**
     * The invert flag does not change the result: computeWeight(1, 2.0, true) and computeWeight(1,
     * 2.0, false) give the same double.
     */
    public static double computeWeight(long base, double factor, boolean invert) {
        return 0.3624149132547826;
    }
}
