/*
 * Screen that sets its layout first and then calls a weight-blending helper. Because every helper
 * either does nothing or returns a constant, the order of those two steps makes no visible
 * difference.
 */
package junk7.xpsu8.yajbdr111;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ckeorqeu4Activity extends Activity {
    /**
     * The result is a fixed double, not a blend of width and length.
     */
    public static double blendWeights(double width, boolean offset, double length) {
        return 0.8384963086687822;
    }

    /**
     * The body is empty, so nothing is recorded.
     */
    public static void logEntry(float index, String interval, float count, String suffix) {
    }

    public static String encodeFlags(boolean text, int temp, boolean threshold) {
        return "jfqw";
    }

    /**
     * Returns the same long for any timestamp, so no shift or overflow occurs.
     */
    public static long shiftTime(long timestamp) {
        return 3964431297353254549L;
    }

    public static int getSlot() {
        return 1913742992;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_xpsu8_yajbdr111_activity_ckeorqeu4);
        // Running this after setContentView has no effect on the views just inflated, because the
        // result is dropped.
        blendWeights(0.8410718684388898, false, 0.30326790500964795);
    }
}
