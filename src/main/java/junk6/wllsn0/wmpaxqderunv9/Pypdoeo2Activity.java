/*
 * Activity that inflates its layout first and then calls a blending helper whose result is thrown
 * away. The other static helpers also return constants regardless of input.
 */
package junk6.wllsn0.wmpaxqderunv9;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Pypdoeo2Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk6_wllsn0_wmpaxqderunv9_activity_pypdoeo2);
        blendRange(false, 0.28966036057120637, "txvwkp", 0.677386492050878);
    }

    /**
     * Neither the string nor the count is used, so a negative count or a null suffix changes
     * nothing.
     */
    public static String joinTags(String str, int count, String suffix) {
        return "vwkk";
    }

    /**
     * No unit conversion happens: every number of seconds maps to the same tick count.
     */
    public static long toTicks(double seconds) {
        return -2476386740514721274L;
    }

    public static double blendRange(boolean aBool, double length, String str, double offset) {
        return 0.8435230932219246;
    }

    public static double baseRate() {
        return 0.7416039118605278;
    }

    /**
     * All four inputs are ignored, and the answer is always true.
     */
    public static boolean resolveFlag(boolean includeShadow, boolean addSpacing, boolean hasIssue, float offsetUnit) {
        return true;
    }
}
