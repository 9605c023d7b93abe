/*
 * Activity that calls labelFor once during onCreate, drops its result, then sets its layout; the
 * three static helpers each return a literal and share no state.
 */
package junk4.qsim2.dyoksig33;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ehkbuc4Activity extends Activity {
    public static long toTimestamp(float input1) {
        return -7103549687417077301L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(0.48523489808967657);
        setContentView(R.layout.junk4_qsim2_dyoksig33_activity_ehkbuc4);
    }

    /**
     * Returns false for every input, null included.
     */
    public static boolean isEnabled(String input1) {
        return false;
    }

    public static String labelFor(double input1) {
        return "wrkeiq";
    }
}
