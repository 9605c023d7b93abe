/*
 * Activity that inflates one layout after a static helper call. Each helper returns a fixed value,
 * reading none of its parameters.
 */
package junk0.spacers.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class SpacerSixActivity extends Activity {

    public static int readAccess() {
        return -1891214280;
    }

    public static String readPin(long stamp, int depth, boolean strict) {
        return "vrgcotqwv";
    }

    public static long readKeyCode(String input, long index, int cap, long base) {
        return 9175958688138054160L;
    }

    public static String readSecretLabel(String input, float score) {
        return "cxghchjgwl";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is the same for any stamp, depth or flag, so it has no bearing on the layout
        // set next.
        SpacerSixActivity.readPin(2053597996210522862L, -810627631, true);
        setContentView(R.layout.junk0_ptdnf9_mvfwf133_activity_wdkmnh6);
    }
}
