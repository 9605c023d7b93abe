/*
 * Shows one layout screen; its static helpers are not called from onCreate, each returns a fixed
 * literal regardless of inputs, and applyZoom has an empty body.
 */
package junk6.jjkekb7.cypmmog119;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Wrxfs4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_jjkekb7_cypmmog119_activity_wrxfs4);
    }
    public static long computeTimeout(int height, double n, String factor) {
        return 1217605553917777169L;
    }
    public static int sumRegions(float width, long c, long angle, long i) {
        return -1359046371;
    }
    public static int mapLevel(double angle, double s, boolean offset, boolean from) {
        return -884350211;
    }

    /**
     * Does nothing with sy; any value, including NaN, is accepted.
     */
    public static void applyZoom(double sy) {
    }
}
