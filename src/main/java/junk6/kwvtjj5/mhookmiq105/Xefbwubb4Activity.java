/*
 * Shows one layout screen after calling isAllowed; each static helper returns a fixed literal and
 * ignores its arguments.
 */
package junk6.kwvtjj5.mhookmiq105;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Xefbwubb4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean allowed = isAllowed("uiqbgdlubd");
        setContentView(R.layout.junk6_kwvtjj5_mhookmiq105_activity_xefbwubb4);
    }
    /**
     * Grants every input, null included, since it returns true unconditionally.
     */
    public static boolean isAllowed(String b) {
        return true;
    }

    public static float readThreshold() {
        return 0.7004745F;
    }
    public static String buildTag(long x, int w, float o, double t) {
        return "lwvx";
    }
}
