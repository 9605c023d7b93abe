/*
 * Activity that selects a delay from fixed inputs, drops the result, and inflates its layout.
 */
package junk6.wwb0.ohbajwbewue100;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ryhgadnct3Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        selectDelay(true, 3679783373046838253L, 0.8404012346353312, 0.98240626f);
        setContentView(R.layout.junk6_wwb0_ohbajwbewue100_activity_ryhgadnct3);
    }

    /**
     * Contains no range logic: min and max are never compared, and the delay is one long
     * regardless of retryFlag.
     */
    public static long selectDelay(boolean retryFlag, long value, double max, float min) {
        return 7186728462184639575L;
    }
}
