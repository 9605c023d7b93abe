/*
 * Activity that inflates its layout and then calls its own setVisible(false). setVisible overrides
 * the Activity method with an empty body, so calls to it on this activity do nothing, including
 * the one in onCreate.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class AlphaHazelActivity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk0_pylb9_tmcumjr121_activity_unmoc7);
        setVisible(false);
    }
    
    public static void resetCounters() {}
    
    public void setVisible(boolean item) {}
    
    public static double evaluateCost(float item, int item2, double item3, String item4) {
        return 0.12746346942175468;
    }
    
}
