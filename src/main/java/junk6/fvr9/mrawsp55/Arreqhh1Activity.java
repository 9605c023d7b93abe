/*
 * Shows a layout-backed screen after calling readRate. isEnabled always yields true, and matchCode
 * returns one integer for any value, domain, query or flag, so no helper inspects its input.
 */
package junk6.fvr9.mrawsp55;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Arreqhh1Activity extends Activity {

    public static double readRate() {
        return 0.15095393381076017;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static int matchCode(long value, String domain, String query, boolean ok) {
        return 137177060;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // No side effect; the rate is a constant.
        readRate();

        setContentView(R.layout.junk6_fvr9_mrawsp55_activity_arreqhh1);
    }
}
