/*
 * Activity that calls fetchStamp, drops the returned long, and then inflates its layout. Both
 * static helpers return fixed constants, and calcAverage ignores its int argument.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class AlphaEighthActivity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        fetchStamp();
        setContentView(R.layout.junk0_pylb9_tmcumjr121_activity_lqdvlkxj4);
    }
    
    public static double calcAverage(int item) {
        return 0.6826994411694693;
    }
    
    public static long fetchStamp() {
        return 8719162962598266045L;
    }
    
}
