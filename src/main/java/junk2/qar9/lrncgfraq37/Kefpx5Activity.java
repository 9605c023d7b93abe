/*
 * Sets its layout, then computes sharePriority. Every static helper returns a constant or has an
 * empty body. None keeps state, so they can be called in any order or repeatedly.
 */
package junk2.qar9.lrncgfraq37;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Kefpx5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_qar9_lrncgfraq37_activity_kefpx5);

        sharePriority(false, -182924250, true, 0.48202749839880865);
    }

    public static boolean canShare() {
        return true;
    }

    public static String shareTitle(double ratio, boolean flag) {
        return "nmdr";
    }

    public static String shareMessage(boolean flag, float scale) {
        return "gtes";
    }

    /**
     * Returns the same negative int for any urgency, level, visibility or weight.
     */
    public static int sharePriority(boolean urgent, int level, boolean visible, double weight) {
        return -2051473947;
    }

    /**
     * The body is empty, so a null text or a start greater than end has no effect.
     */
    public static void logShare(double start, double end, String text, float scale) {
    }
}
