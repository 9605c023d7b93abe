/*
 * Activity that calls mixSeed during onCreate and then inflates its layout. Each static helper
 * either does nothing or returns a literal, so no state passes between them.
 */
package junk4.qsim2.dyoksig33;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Rnvrpdc1Activity extends Activity {
    /**
     * Empty body, so the tick value is not stored anywhere.
     */
    public static void logTick(long input1) {
    }

    public static int measureSize(String input1, float input2, float input3) {
        return 2073163166;
    }

    /**
     * Reports true even when input1 exceeds input2, since the two values are never compared.
     */
    public static boolean isInRange(int input1, int input2) {
        return true;
    }

    public static long mixSeed(int input1, double input2, int input3, double input4) {
        return 5220794331476949271L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSeed(598476133, 0.891753643183375, -1283974082, 0.7797582016386004);
        setContentView(R.layout.junk4_qsim2_dyoksig33_activity_rnvrpdc1);
    }
}
