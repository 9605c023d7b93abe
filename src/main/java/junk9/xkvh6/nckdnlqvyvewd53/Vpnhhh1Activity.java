/*
 * Sets up a screen that runs superclass setup, calls checkPair with two fixed strings, and then
 * inflates its layout. The three boolean checks return fixed results, and measureGap returns a
 * fixed float.
 */
package junk9.xkvh6.nckdnlqvyvewd53;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Vpnhhh1Activity extends Activity {

    /**
     * Returns false for every value.
     */
    public static boolean isDisabled(long value) {
        return false;
    }

    public static float measureGap(float start, float end, String label) {
        return 0.5871141F;
    }

    public static boolean isReady(String name, float scale, double ratio) {
        return true;
    }

    /**
     * Neither string is compared, so it returns true whether or not they match and whether strict
     * is set or not.
     */
    public static boolean checkPair(String first, String second, boolean strict) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkPair("ntvapyii", "hfoib", false);

        setContentView(R.layout.junk9_xkvh6_nckdnlqvyvewd53_activity_vpnhhh1);
    }
}
