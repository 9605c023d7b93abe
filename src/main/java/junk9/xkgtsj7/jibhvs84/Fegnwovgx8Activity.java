/*
 * Sets up a screen that performs superclass setup, calls describeRange with fixed bounds, and
 * inflates its layout. Both static helpers return constants that do not depend on their
 * parameters.
 */
package junk9.xkgtsj7.jibhvs84;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Fegnwovgx8Activity extends Activity {

    public static long resolveCount(long start, int step, long end) {
        return 1617423818528839304L;
    }

    /**
     * None of the arguments is read, so any low, high or steps, even low above high, yields the
     * same string.
     */
    public static String describeRange(double low, double high, int steps) {
        return "xmhspc";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        describeRange(0.991423314919579, 0.33166111118351205, 537947159);

        setContentView(R.layout.junk9_xkgtsj7_jibhvs84_activity_fegnwovgx8);
    }
}
