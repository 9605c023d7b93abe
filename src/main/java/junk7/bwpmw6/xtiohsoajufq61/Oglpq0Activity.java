/*
 * Inflates its layout in onCreate after calling isVisible, whose result is not stored; the static
 * helpers hold no state and ignore their arguments.
 */
package junk7.bwpmw6.xtiohsoajufq61;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Oglpq0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible();
        setContentView(R.layout.junk7_bwpmw6_xtiohsoajufq61_activity_oglpq0);
    }

    /**
     * Returns the same string for any ratioMax, ratioMin and ratioMin2.
     */
    public static String buildKey(int ratioMax, float ratioMin, float ratioMin2) {
        return "yolpv";
    }

    public static String describeRange(long sql, float ratioMin, double randomFactor) {
        return "gmxm";
    }

    public static boolean isVisible() {
        return false;
    }

}
