/*
 * Sets its layout and then calls computeOffset. The static helpers keep no state and return fixed
 * values that do not depend on their input.
 */
package junk2.qar9.lrncgfraq37;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Dgqulyup3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_qar9_lrncgfraq37_activity_dgqulyup3);

        // Runs after the layout is inflated, but the returned offset is not assigned, so the
        // screen looks the same either way.
        computeOffset(1103569174);
    }

    public static long computeOffset(int position) {
        return -5688492281721515594L;
    }

    public static String buildTag(boolean flag, double ratio, int count) {
        return "dcvlup";
    }

    /**
     * Returns true for every size, strictness and limit, including zero or negative sizes.
     */
    public static boolean isValidSize(float size, boolean strict, long limit) {
        return true;
    }

    /**
     * The body is empty, so any arguments, including a null text, have no effect.
     */
    public static void applyPadding(long start, String text, int count, long end) {
    }
}
