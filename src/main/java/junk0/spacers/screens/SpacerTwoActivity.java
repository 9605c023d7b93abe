/*
 * Activity that calls a static check and then inflates one layout. The checks return fixed
 * booleans, the delay returns a fixed long, and flipBack has an empty body; none of them uses its
 * arguments.
 */
package junk0.spacers.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class SpacerTwoActivity extends Activity {

    public static boolean isSwapped(long stamp, boolean strict, boolean enabled, float score) {
        return false;
    }

    public static boolean isPaired(int limit, boolean strict, boolean enabled, String tag) {
        return true;
    }

    public static void flipBack(long index) {}

    public static long readFlipDelay() {
        return -1244854010937177864L;
    }

    public static boolean isFlipped() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Evaluates to false for these arguments, as it does for any others.
        SpacerTwoActivity.isSwapped(-2696709731973699291L, true, false, 0.8911545F);
        setContentView(R.layout.junk0_ptdnf9_mvfwf133_activity_wvjdvjnvr2);
    }
}
