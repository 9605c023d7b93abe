/*
 * Activity whose onCreate calls countMatches with literal values and then sets its layout; both
 * helpers return constants that ignore their arguments.
 */
package junk4.rmrotm1.pjqagrwv4;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Hdope3Activity extends Activity {
    /**
     * The count is negative, and no matching over input3 takes place.
     */
    public static int countMatches(long input1, int input2, String input3, long input4) {
        return -594615742;
    }

    public static float toRatio(double input1) {
        return 0.3360567F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countMatches(7876273397628617477L, 1050113557, "nkt", 8121375988738732006L);
        setContentView(R.layout.junk4_rmrotm1_pjqagrwv4_activity_hdope3);
    }
}
