/*
 * Activity that inflates one layout after calling a static check. The checks return fixed booleans
 * and the rate returns a fixed double, and none of them reads its arguments.
 */
package junk0.spacers.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class SpacerFourActivity extends Activity {

    public static boolean isOn(String input, int depth, boolean strict, int index2) {
        return false;
    }

    public static boolean isReady(long index, float score, boolean strict, double max) {
        return true;
    }

    public static boolean isActive(float score) {
        return false;
    }

    public static double readRate() {
        return 0.7560974397681625;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Yields false for this score or any other, so no branch depends on it.
        SpacerFourActivity.isActive(0.9218204F);
        setContentView(R.layout.junk0_ptdnf9_mvfwf133_activity_egjaivcff4);
    }
}
