/*
 * Activity that calls readLimit, ignores the fixed negative int it returns, and then inflates its
 * layout.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class AlphaNavyActivity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        readLimit();
        setContentView(R.layout.junk0_pylb9_tmcumjr121_activity_pmmfhwxcw13);
    }
    
    public static int readLimit() {
        return -2019259027;
    }
    
}
