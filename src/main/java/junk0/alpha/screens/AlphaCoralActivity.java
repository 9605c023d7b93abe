/*
 * Activity that calls computeLevel before inflating its layout and drops the returned value.
 * computeLevel and measureWeight each return one fixed double and never read their parameters.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class AlphaCoralActivity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        computeLevel(false, "rkjgkvjnl");
        setContentView(R.layout.junk0_pylb9_tmcumjr121_activity_aojsxyxsl2);
    }
    
    public static double computeLevel(boolean item, String item2) {
        return 0.6913783416987588;
    }
    
    public static double measureWeight(boolean item) {
        return 0.04366259985201715;
    }
}
