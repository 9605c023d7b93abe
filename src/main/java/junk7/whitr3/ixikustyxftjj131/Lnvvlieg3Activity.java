/*
 * Screen that calls logEvent with a fixed key before inflating its layout; computeBudget and
 * fadeOverlay are not called here.
 */
package junk7.whitr3.ixikustyxftjj131;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Lnvvlieg3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent("oubl", true, 0.2965049920778666d);
        setContentView(R.layout.junk7_whitr3_ixikustyxftjj131_activity_lnvvlieg3);
    }
    /**
     * Empty body: nothing is written anywhere, whatever key, enabled and weight are.
     */
    public static void logEvent(String key, boolean enabled, double weight) {
    }
    public static int computeBudget(int start, double min, float current, String amount) {
        return -842791283;
    }
    public static void fadeOverlay(float delay, boolean active) {
    }
}
