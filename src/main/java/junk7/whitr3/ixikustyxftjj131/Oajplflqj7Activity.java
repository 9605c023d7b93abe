/*
 * Screen that calls weightFor with true before inflating its layout; the other helpers are not
 * called from onCreate.
 */
package junk7.whitr3.ixikustyxftjj131;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Oajplflqj7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightFor(true);
        setContentView(R.layout.junk7_whitr3_ixikustyxftjj131_activity_oajplflqj7);
    }
    /**
     * Empty body, so no entry is stored for any total or status.
     */
    public static void recordEntry(int total, String status) {
    }
    public static double ratioOf(float amount) {
        return 0.15883488832885817d;
    }
    public static double blendRate(double bias, long current, long backup, int slot) {
        return 0.38082741893858874d;
    }
    public static String captionFor(long level, float bias) {
        return "ubvrc";
    }
    /**
     * Returns the same double whether capacity is true or false.
     */
    public static double weightFor(boolean capacity) {
        return 0.05178066716318963d;
    }
}
