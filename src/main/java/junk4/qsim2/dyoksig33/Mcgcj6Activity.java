/*
 * Activity whose onCreate calls applyChange, which has an empty body, before inflating its layout;
 * the other helpers keep no state.
 */
package junk4.qsim2.dyoksig33;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Mcgcj6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyChange(-60597263, true, 0.782350089655702);
        setContentView(R.layout.junk4_qsim2_dyoksig33_activity_mcgcj6);
    }

    /**
     * Has no side effects, so calling it any number of times changes nothing.
     */
    public static void applyChange(int input1, boolean input2, double input3) {
    }

    /**
     * Returns the same level for any string, null included.
     */
    public static float levelOf(String input1, boolean input2) {
        return 0.66960084F;
    }

    public static void resetCounter(int input1) {
    }
}
