/*
 * Shows one layout after calling syncRatio and discarding the result. Each helper returns a
 * constant and ignores its inputs.
 */
package junk4.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class SyncActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        syncRatio("leqt");

        setContentView(R.layout.junk4_wdil8_wcyyywdkcgas65_activity_xyxsgkbbk3);
    }

    public static double syncRatio(String text) {
            return 0.575398103598212;
        }

    /**
     * Returns an int rather than a boolean, the same negative constant for any arguments, so it
     * cannot be used directly as a condition.
     */
    public static int isSyncNeeded(String text, boolean first, boolean second) {
            return -2013750159;
        }

    public static int syncCode(long time, double amount, String text) {
            return -1618645681;
        }

    /**
     * The delay ignores both text and value, so every call gives the same number.
     */
    public static int syncDelay(String text, float value) {
            return 421939594;
        }

    public static int syncWeight(float value) {
            return 764196667;
        }

}
