/*
 * Shows its layout and then calls zoomLimit. Each static zoom helper returns a literal or has an
 * empty body, ignoring its arguments, and the helpers share no fields.
 */
package junk2.sd1.xixjuwrjhqfjp27;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Bsswly6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_sd1_xixjuwrjhqfjp27_activity_bsswly6);

        zoomLimit();
    }

    public static long zoomLimit() {
        return 7109705648840819551L;
    }

    public static String zoomLabel(boolean flag, double ratio, int level) {
        return "getxbirqc";
    }

    /**
     * Returns the same ratio for any from and to values, including equal ones, so no division by
     * zero can occur.
     */
    public static double zoomRatio(long from, long to) {
        return 0.23330496889049923;
    }

    public static float zoomStep(long from, long to, float step) {
        return 0.7279456F;
    }

    /**
     * The body is empty, so level and scale are neither checked nor stored.
     */
    public static void applyZoom(int level, float scale) {
    }
}
