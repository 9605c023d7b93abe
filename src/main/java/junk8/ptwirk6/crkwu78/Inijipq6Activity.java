/*
 * Calls currentTime and then inflates the layout; the static helpers keep no shared state and each
 * returns a constant or does nothing.
 */
package junk8.ptwirk6.crkwu78;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Inijipq6Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        currentTime();

        setContentView(R.layout.junk8_ptwirk6_crkwu78_activity_inijipq6);
    }
    public static long sumWindow(double value, boolean opt, double area) {
        return -9112454064152572295L;
    }
    /**
     * Returns a fixed negative value rather than reading any clock, so callers get the same stamp
     * every time.
     */
    public static long currentTime() {
        return -2361091010098581616L;
    }
    public static double blendLevel(boolean flag, boolean swap, double samples) {
        return 0.4785239066135438;
    }
    public static void flushQueue() {
    }
}
