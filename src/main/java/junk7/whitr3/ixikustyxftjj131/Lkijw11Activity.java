/*
 * Screen that calls isWithinWindow before inflating its layout; acceptsInput and shouldRetry are
 * not called from onCreate.
 */
package junk7.whitr3.ixikustyxftjj131;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Lkijw11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isWithinWindow(1396860372, -7618894391311843499L);
        setContentView(R.layout.junk7_whitr3_ixikustyxftjj131_activity_lkijw11);
    }
    /**
     * Returns true for any total and size, including the negative size passed from onCreate.
     */
    public static boolean isWithinWindow(int total, long size) {
        return true;
    }
    public static boolean acceptsInput(boolean cap, String visible, int blocked) {
        return false;
    }
    public static boolean shouldRetry(boolean next, double value) {
        return true;
    }
}
