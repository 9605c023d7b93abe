/*
 * Activity that calls computeScale and ignores its result before setting its layout. computeScale
 * returns the same float for every pair of inputs.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class AlphaDuskActivity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        computeScale(0.6648941F, 0.7750879161274822);
        setContentView(R.layout.junk0_pylb9_tmcumjr121_activity_cgbibtdp3);
    }
    
    public static float computeScale(float item, double item2) {
        return 0.7918645F;
    }
    
}
