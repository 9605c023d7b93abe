/*
 * Sets up a screen that runs superclass setup, calls scaleAmount, and then inflates its layout.
 * Its static helpers return fixed values, except logRange, which does nothing.
 */
package junk9.xkvh6.nckdnlqvyvewd53;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Hfamv5Activity extends Activity {

    /**
     * Returns the same negative int whether flag is true or false.
     */
    public static int countLevels(boolean flag) {
        return -1192611981;
    }

    /**
     * Returns true for both flag values.
     */
    public static boolean isEnabled(boolean flag) {
        return true;
    }

    public static float scaleAmount(float amount) {
        return 0.10550094F;
    }

    public static void logRange(double low, double high, boolean inclusive) {
    }

    public static long deriveKey(boolean flag, String label, long seed) {
        return 2004092964007791108L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleAmount(0.060980737F);

        setContentView(R.layout.junk9_xkvh6_nckdnlqvyvewd53_activity_hfamv5);
    }
}
