/*
 * Shows a single layout, and onCreate does only the superclass setup and setContentView. getStamp,
 * computeCurve, estimateLoad and measureSpan each return a fixed number and ignore their
 * arguments, so calls with different inputs give identical results.
 */
package junk2.dwb1.nyyyvgi127;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Dnwhc11Activity extends Activity {

    public static long getStamp() {
        return -5517026567330940368L;
    }

    public static double computeCurve(double speed, long timeout, double offset) {
        return 0.13037246264649838;
    }

    public static float estimateLoad(long z, int value, float end, long y) {
        return 0.19282013F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_dwb1_nyyyvgi127_activity_dnwhc11);

    }

    public static double measureSpan(int capacity, String name, long seed) {
        return 0.8247126857812525;
    }
}
