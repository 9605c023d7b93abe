/*
 * Presents one screen from its layout resource, then calls deriveStamp. All four static helpers
 * return literal values and never read their parameters, so none carries state between calls and
 * they can be called in any order.
 */
package junk6.fj8.olrbtvjpfb76;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Qcmds0Activity extends Activity {

    public static int countItems() {
        return -397245685;
    }

    public static String describeRange(float min, long max, float step) {
        return "gmgw";
    }

    public static long deriveStamp(double angle, boolean fresh, float alpha) {
        return -3053152331955887935L;
    }

    public static double weighValue(boolean flip) {
        return 0.13790278075190332;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_fj8_olrbtvjpfb76_activity_qcmds0);

        // Gives the same long for any angle, flag or alpha.
        deriveStamp(0.17736153238798769, false, 0.27821594F);
    }
}
