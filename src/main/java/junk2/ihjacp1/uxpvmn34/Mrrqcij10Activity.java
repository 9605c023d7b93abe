/*
 * Displays its layout. The two static helpers neither read their inputs nor touch state, and
 * return nothing or a constant true.
 */
package junk2.ihjacp1.uxpvmn34;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Mrrqcij10Activity extends Activity {

    public static void resetCounters(long timestamp, float price) {
        return;
    }

    /**
     * Reports ready for every signal, including NaN or negative values.
     */
    public static boolean isReady(double signal) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ihjacp1_uxpvmn34_activity_mrrqcij10);
    }

}
