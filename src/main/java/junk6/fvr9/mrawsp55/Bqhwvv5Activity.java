/*
 * Only inflates its layout in onCreate. checkFlags returns true for any alternate, total and
 * stamp, while defaultWeight and maxRetries return fixed values, maxRetries being a negative
 * literal.
 */
package junk6.fvr9.mrawsp55;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Bqhwvv5Activity extends Activity {

    public static boolean checkFlags(boolean alternate, int total, long stamp) {
        return true;
    }

    public static float defaultWeight() {
        return 0.68904316F;
    }

    public static int maxRetries() {
        return -317965359;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_fvr9_mrawsp55_activity_bqhwvv5);
    }
}
