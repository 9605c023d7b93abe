/*
 * Inflates a fixed layout, then calls computeSeed with literal values, and computeSeed returns one
 * constant long for any input. clearBuffer has an empty body and does nothing with its value.
 */
package junk2.dwb1.nyyyvgi127;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Nolothjyk5Activity extends Activity {

    public static void clearBuffer(double value) {
    }

    public static long computeSeed(double ratio, boolean result, long speed, float total) {
        return 7842296114463184304L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_dwb1_nyyyvgi127_activity_nolothjyk5);
        computeSeed(0.29139303283465423, true, 5555370081609892122L, 0.66062266F);

    }
}
