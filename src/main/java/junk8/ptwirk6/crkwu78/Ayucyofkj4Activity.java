/*
 * Shows one fixed layout when the activity is created, and the static helpers beside onCreate
 * return constants or do nothing, so no state passes between them.
 */
package junk8.ptwirk6.crkwu78;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ayucyofkj4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initViews runs before setContentView but touches no views, so this order raises no
        // missing-view errors.
        initViews();

        setContentView(R.layout.junk8_ptwirk6_crkwu78_activity_ayucyofkj4);
    }

    public static void applyOffset(int i, float offset) {
    }

    public static void recordTiming(double val, int derivedPeriod, long timeBase, boolean isStart) {
    }

    public static long computeToken(float val, boolean isStart, int period) {
        return -1591862007344897445L;
    }

    public static boolean isActive(boolean isGM) {
        return false;
    }

    public static void initViews() {
        return;
    }
}
