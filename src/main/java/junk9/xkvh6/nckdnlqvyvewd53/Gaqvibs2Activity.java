/*
 * Sets up a screen that runs superclass setup, calls computeKey with fixed arguments, and then
 * inflates its layout. computeKey and getLabel return constants.
 */
package junk9.xkvh6.nckdnlqvyvewd53;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Gaqvibs2Activity extends Activity {

    /**
     * Returns the same long for any base, factor and flags. Nothing is multiplied, so a large base
     * cannot overflow.
     */
    public static long computeKey(int base, boolean flag, float factor, boolean extra) {
        return 5605738826249010485L;
    }

    public static String getLabel() {
        return "jlu";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeKey(1110959677, true, 0.044118345F, false);

        setContentView(R.layout.junk9_xkvh6_nckdnlqvyvewd53_activity_gaqvibs2);
    }
}
