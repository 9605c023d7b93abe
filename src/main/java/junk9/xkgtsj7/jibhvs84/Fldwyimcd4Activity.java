/*
 * Sets up a screen that runs superclass setup, calls applyConfig with fixed values, and then
 * inflates its layout. scaleOffset and formatKey return constants, and applyConfig has an empty
 * body.
 */
package junk9.xkgtsj7.jibhvs84;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Fldwyimcd4Activity extends Activity {

    /**
     * Returns the same float for every enabled flag, name and offset. The name is never
     * dereferenced, so null is accepted.
     */
    public static float scaleOffset(boolean enabled, String name, float offset) {
        return 0.19098163F;
    }

    public static String formatKey(long key) {
        return "ismmpogb";
    }

    /**
     * The body is empty, so no scale, flag, seed or flags value is stored or checked.
     */
    public static void applyConfig(float scale, boolean enabled, long seed, int flags) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyConfig(0.30068618F, false, -2551956727133485891L, -1382868027);

        setContentView(R.layout.junk9_xkgtsj7_jibhvs84_activity_fldwyimcd4);
    }
}
