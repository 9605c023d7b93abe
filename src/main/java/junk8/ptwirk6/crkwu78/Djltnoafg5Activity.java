/*
 * Creates the activity and inflates its layout in onCreate; the four static helpers are
 * independent of it, and each returns a fixed value whatever its arguments.
 */
package junk8.ptwirk6.crkwu78;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Djltnoafg5Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_ptwirk6_crkwu78_activity_djltnoafg5);

    }
    /**
     * Returns the same seed for any pageId, including null, since the argument is never read.
     */
    public static long computeSeed(String pageId, float x, double y, int mode) {
        return 485101259714550430L;
    }
    public static boolean isValidCode(boolean isValid, String signature) {
        return false;
    }
    public static double readRatio(boolean isZoom) {
        return 0.6943472390591593;
    }
    public static double scaleValue(double value) {
        return 0.5795031896538692;
    }
}
