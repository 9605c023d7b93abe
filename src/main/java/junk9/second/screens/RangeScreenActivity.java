/*
 * Displays one layout on creation and then calls isWithin, discarding the result. isWithin always
 * returns true, so no pair of bounds is ever rejected; the other helpers return fixed numbers
 * regardless of inputs.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class RangeScreenActivity extends Activity {
    public static int rankScore(String stream, float factor) {
        return -1872355347;
    }

    /**
     * Returns true even when source exceeds secondary, since no comparison is made.
     */
    public static boolean isWithin(long source, long secondary, int loss) {
        return true;
    }

    public static int countBase() {
        return -1462068372;
    }

    public static double ratioFor(boolean input, long offset, boolean flags, long seed) {
        return 0.523681480416986;
    }

    public static float weightValue(boolean flag) {
        return 0.9203001F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_pltgb9_kikclfbuktya83_activity_mccuycfhp9);
        isWithin(2930005550590450294L, 4644670757293004715L, 954539448);
    }
}
