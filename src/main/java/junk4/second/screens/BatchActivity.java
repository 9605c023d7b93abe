/*
 * Shows one layout and then calls runBatch, whose body is empty, so creating the screen does no
 * batch work. The other helpers return constants whatever their inputs.
 */
package junk4.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class BatchActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_wdil8_wcyyywdkcgas65_activity_urvqu6);
        runBatch(0.9642026629888831);
    }

    public static String batchLabel() {
            return "dsfakhtjoh";
        }

    public static void runBatch(double amount) {
        }

    /**
     * Returns the same size for any pair, including zeros or negatives; no arithmetic runs, so
     * nothing can overflow.
     */
    public static int batchSize(int first, int second) {
            return 2007180252;
        }

    public static float batchRatio() {
            return 0.07794517F;
        }

}
