/*
 * Activity that fetches a ratio, ignores it, and inflates its layout. Its helpers answer with
 * constants.
 */
package junk6.wwb0.ohbajwbewue100;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Bpoulxsse0Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        ratioFor(false);
        setContentView(R.layout.junk6_wwb0_ohbajwbewue100_activity_bpoulxsse0);
    }

    /**
     * Never reports expiry: it returns false for any value and time.
     */
    public static boolean isExpired(float value, long time) {
        return false;
    }

    public static boolean isHidden(boolean mode) {
    return false;
}

    /**
     * Returns the same float for either axis type.
     */
    public static float ratioFor(boolean axisType) {
        return 0.8866354f;
    }
}
