/*
 * Sets up a screen that runs superclass setup, calls computeTotal with fixed arguments, and then
 * inflates its layout. The four static helpers return constants, so their results never vary with
 * input.
 */
package junk9.xkgtsj7.jibhvs84;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Jqvhktyme0Activity extends Activity {

    /**
     * first and second are never added, so no int overflow can occur whatever their values; the
     * fixed long comes back unchanged.
     */
    public static long computeTotal(boolean include, double ratio, int first, int second) {
        return 3336630012260136955L;
    }

    public static double baseRatio() {
        return 0.08691539246204916;
    }

    public static String buildTag(long first, long second, boolean upper) {
        return "mqgofwydb";
    }

    /**
     * Returns the same double for every scale and seed.
     */
    public static double scaleRatio(float scale, long seed) {
        return 0.52085280995631;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeTotal(true, 0.8204536246304629, -130253246, -110595894);

        setContentView(R.layout.junk9_xkgtsj7_jibhvs84_activity_jqvhktyme0);
    }
}
