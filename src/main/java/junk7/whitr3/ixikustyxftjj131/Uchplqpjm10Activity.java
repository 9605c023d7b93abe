/*
 * Screen that calls resetCounters before inflating its layout; isBlocked, dispatchNote and costAt
 * are not called from onCreate.
 */
package junk7.whitr3.ixikustyxftjj131;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Uchplqpjm10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetCounters(false, false, -377557785);
        setContentView(R.layout.junk7_whitr3_ixikustyxftjj131_activity_uchplqpjm10);
    }
    /**
     * Empty body: there are no counters in this class for it to reset.
     */
    public static void resetCounters(boolean delta, boolean flag, int limit) {
    }
    public static boolean isBlocked(boolean tag) {
        return false;
    }
    public static void dispatchNote(String target, String message, double ratio) {
    }
    /**
     * Returns one fixed double for any height.
     */
    public static double costAt(float height) {
        return 0.6785951227467187d;
    }
}
