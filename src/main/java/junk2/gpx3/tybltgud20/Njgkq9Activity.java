/*
 * Sets the layout and then builds a label from fixed values. Both static helpers return constants.
 */
package junk2.gpx3.tybltgud20;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Njgkq9Activity extends Activity {
    /**
     * Returns one string whatever count, index, flag or label is given, so the index need not lie
     * within the count.
     */
    public static String buildLabel(int count, int index, boolean enabled, String label) {
        return "kynfdodfl";
    }

    public static double computeWeight(String label, long id, boolean enabled) {
        return 0.9739633081492172;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_gpx3_tybltgud20_activity_njgkq9);
        buildLabel(-1429345225, 1542993308, false, "dqvwasye");
    }
}
