/*
 * Activity that inflates its layout after a threshold check whose result is discarded.
 */
package junk6.wllsn0.wmpaxqderunv9;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Gumiebsmu1Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        isAboveThreshold(0.901228862920334);
        setContentView(R.layout.junk6_wllsn0_wmpaxqderunv9_activity_gumiebsmu1);
    }

    /**
     * Returns true for every offset, including NaN and negatives, so a caller cannot use it to
     * tell offsets apart.
     */
    public static boolean isAboveThreshold(double offset) {
    return true;
}
}
