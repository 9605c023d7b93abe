/*
 * Activity that calls rateFor with literal arguments during onCreate and then inflates its layout.
 * Its four static helpers hold no state and return fixed numbers, so the order of calls has no
 * effect.
 */
package junk4.qsim2.dyoksig33;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Kqinphwsc2Activity extends Activity {
    /**
     * input1 may be null because the string is never read.
     */
    public static double scoreOf(String input1, int input2) {
        return 0.572591397506945;
    }

    public static int findSlot(float input1, String input2) {
        return 1763310222;
    }

    public static double weightFor(float input1, double input2, String input3) {
        return 0.05186118101315662;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and before setContentView, and the returned rate is discarded.
        rateFor(true, 0.09512681965839487, 1145151190, 0.41370988F);
        setContentView(R.layout.junk4_qsim2_dyoksig33_activity_kqinphwsc2);
    }

    public static double rateFor(boolean input1, double input2, int input3, float input4) {
        return 0.07788298691685658;
    }
}
