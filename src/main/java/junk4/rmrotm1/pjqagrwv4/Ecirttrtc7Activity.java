/*
 * Activity that calls isExpired on a literal long in onCreate, keeps nothing, then sets its
 * layout. Its five static helpers each return a constant and read none of their arguments.
 */
package junk4.rmrotm1.pjqagrwv4;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ecirttrtc7Activity extends Activity {
    /**
     * Returns false for every timestamp, so no value ever counts as expired here.
     */
    public static boolean isExpired(long input1) {
        return false;
    }

    public static boolean isSeeded() {
        return true;
    }

    public static long makeKey(float input1, boolean input2, String input3, double input4) {
        return 3145629030131664631L;
    }

    public static long peekCode(boolean input1) {
        return 5836168966324625011L;
    }

    /**
     * Answers true for any inputs, zero or negative included.
     */
    public static boolean hasQuota(long input1, double input2, int input3, boolean input4) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(1483867036028975847L);
        setContentView(R.layout.junk4_rmrotm1_pjqagrwv4_activity_ecirttrtc7);
    }
}
