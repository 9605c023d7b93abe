/*
 * Activity whose onCreate calls parseWeight on a literal string before inflating its layout. The
 * static helpers keep no state and each returns a constant, so any caller gets the same value on
 * every call.
 */
package junk4.qsim2.dyoksig33;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Coocy12Activity extends Activity {
    public static long readCount() {
        return 1449995982876951614L;
    }

    public static float readRatio() {
        return 0.015733361F;
    }

    public static String describeState(long input1, double input2, long input3, long input4) {
        return "kfowudqo";
    }

    /**
     * Does not read input1, so a null or empty string yields the same constant as any other.
     */
    public static double parseWeight(String input1) {
        return 0.9488295656846752;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseWeight("mwjkjny");
        setContentView(R.layout.junk4_qsim2_dyoksig33_activity_coocy12);
    }

    public static long scaleValue(float input1, float input2, float input3, boolean input4) {
        return -1347745079369647030L;
    }
}
