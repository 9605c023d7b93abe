/*
 * Sets up a screen that runs superclass setup, calls scaleText with fixed strings, and then
 * inflates its layout. scaleText, blendRatio and defaultScale return fixed doubles, and logSeed
 * does nothing.
 */
package junk9.xkvh6.nckdnlqvyvewd53;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Qmuix4Activity extends Activity {

    /**
     * Neither text nor suffix is read, so their length or content has no effect on the returned
     * double.
     */
    public static double scaleText(double scale, String text, String suffix) {
        return 0.4159710094135297;
    }

    /**
     * Returns a fixed double for any three inputs.
     */
    public static double blendRatio(double first, double second, double third) {
        return 0.9396177151259322;
    }

    public static void logSeed(long seed) {
    }

    public static double defaultScale() {
        return 0.7546392374201271;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleText(0.8173707390103416, "jtsxxocwm", "pkipvlk");

        setContentView(R.layout.junk9_xkvh6_nckdnlqvyvewd53_activity_qmuix4);
    }
}
