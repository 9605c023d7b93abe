/*
 * Activity that calls computeOffset and drops its float before setting the content view. All three
 * static helpers return constants without reading their parameters, so results don't change with
 * input, even when a null string is passed to measureRatio.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class AlphaLimeActivity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        computeOffset(3514460232252226745L, false);
        setContentView(R.layout.junk0_pylb9_tmcumjr121_activity_brvmm11);
    }
    
    public static float computeOffset(long item, boolean item2) {
        return 0.6004686F;
    }
    
    public static float measureRatio(double item, String item2, boolean item3) {
        return 0.062204003F;
    }
    
    public static int readCount(boolean item, long item2, float item3, double item4) {
        return 1450412974;
    }
    
}
