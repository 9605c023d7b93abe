/*
 * Only shows its layout. The static about helpers are not called from onCreate, and each returns a
 * fixed literal whatever its arguments.
 */
package junk2.qar9.lrncgfraq37;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Yuskytvd1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_qar9_lrncgfraq37_activity_yuskytvd1);
    }

    public static String aboutText(float scale) {
        return "ehlrtaapde";
    }

    /**
     * Returns a fixed long that is not derived from any package or build data.
     */
    public static long aboutVersion() {
        return 6969835253636711302L;
    }

    public static int aboutRank(float first, float second) {
        return -1436926681;
    }

    /**
     * Returns the same long for any prefix, suffix and range, including null Strings or a start
     * after the end.
     */
    public static long aboutStamp(String prefix, long start, long end, String suffix) {
        return 442607309152835741L;
    }
}
