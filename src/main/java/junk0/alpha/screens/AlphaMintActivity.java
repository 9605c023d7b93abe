/*
 * Activity that sets its layout and then calls prepareData, whose body is empty, so nothing is
 * prepared before or after inflation. computeBlend, computeSpan and countItems return fixed
 * literals, and countItems returns a negative constant.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class AlphaMintActivity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk0_pylb9_tmcumjr121_activity_nnjopha12);
        prepareData();
    }
    
    public static float computeBlend(double item, double item2, long item3) {
        return 0.24638832F;
    }
    
    public static void prepareData() {}
    
    public static double computeSpan(float item, double item2) {
        return 0.05956775069077336;
    }
    
    public static int countItems() {
        return -995081978;
    }
    
}
