/*
 * Activity that builds a key from literal values and then sets its layout; each static helper
 * returns a fixed result without reading its parameters.
 */
package junk3.frdu3.yqtgqbmwywkgf134;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Dsbbw4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey("myggwahrs", 0.3429066F, 755298552);

        setContentView(R.layout.junk3_frdu3_yqtgqbmwywkgf134_activity_dsbbw4);
    }


    /**
     * Reports no match for any pattern, even an empty one with threshold zero.
     */
    public static boolean matchesPattern(String pattern, float threshold, int flags, String label) {
        return false;
    }

    /**
     * The result does not depend on prefix, ratio or version: buildKey("a", 0f, 1) and
     * buildKey("b", 1f, 2) are equal.
     */
    public static String buildKey(String prefix, float ratio, int version) {
        return "nfxsbrst";
    }

    public static int defaultCount() {
        return 1983201503;
    }

    public static double interpolate(int steps, float ratio) {
        return 0.3463812851290756;
    }
}
