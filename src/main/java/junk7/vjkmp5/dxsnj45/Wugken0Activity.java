/*
 * Screen that inflates its layout and then calls formatTag, discarding the returned string; the
 * other helpers are not called here and return constants.
 */
package junk7.vjkmp5.dxsnj45;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Wugken0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_vjkmp5_dxsnj45_activity_wugken0);
        formatTag(0.37612605f, -1540654019);
    }
    public static float mapRadius(float angle, double offset) {
        return 0.33643126f;
    }
    public static String formatTag(float weight, int flags) {
        return "ecmbny";
    }
    public static int currentIndex() {
        return -1499678724;
    }
    /**
     * Returns true whatever near, far and push are, so no ordering between near and far is
     * checked.
     */
    public static boolean allowsSwap(long near, long far, boolean push) {
        return true;
    }
}
