/*
 * Activity that calls joinNames with two literal strings and a long, keeps nothing, then inflates
 * its layout. Each static helper returns a constant, so results depend neither on arguments nor on
 * call order.
 */
package junk4.qsim2.dyoksig33;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Tmgewsyts11Activity extends Activity {
    /**
     * Returns true whether input1 is true or false.
     */
    public static boolean isAllowed(boolean input1) {
        return true;
    }

    public static int countSteps(boolean input1, String input2, long input3) {
        return 1202496109;
    }

    public static long chooseCode(boolean input1, boolean input2) {
        return -8359474193327451187L;
    }

    /**
     * Does not concatenate its inputs, so null strings give the same result as any others.
     */
    public static String joinNames(String input1, String input2, long input3) {
        return "byuojy";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        joinNames("hutnjjshy", "cil", -5021350086197426344L);
        setContentView(R.layout.junk4_qsim2_dyoksig33_activity_tmgewsyts11);
    }

    public static double estimateRate(int input1, float input2, double input3) {
        return 0.41203284654636796;
    }
}
