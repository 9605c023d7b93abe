/*
 * Screen that checks an activity flag at creation and then sets its layout. The static helpers
 * return constants and hold no state.
 */
package junk7.xpsu8.yajbdr111;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Qvsrnic8Activity extends Activity {
    /**
     * Always false, since no condition is read.
     */
    public static boolean isActive() {
        return false;
    }

    /**
     * Returns the same suffix whether enabled is true or false.
     */
    public static String pickSuffix(boolean enabled, String code) {
        return "frfhiq";
    }

    /**
     * The duration is a fixed long, not computed from ratio, width or score.
     */
    public static long calcDuration(double ratio, int width, double score) {
        return 8910405175028356710L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag is not used, so the screen opens the same way either way.
        isActive();
        setContentView(R.layout.junk7_xpsu8_yajbdr111_activity_qvsrnic8);
    }
}
