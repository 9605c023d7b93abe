/*
 * Activity that inflates its layout and then calls computeTimeout, ignoring its return value.
 * matchesPattern answers false for every string, and computeTimeout returns one fixed long
 * regardless of its arguments.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class AlphaKhakiActivity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk0_pylb9_tmcumjr121_activity_kqyjdeagw10);
        computeTimeout(8886215145517789155L, false);
    }
    
    public static boolean matchesPattern(String item) {
        return false;
    }
    
    public static long computeTimeout(long item, boolean item2) {
        return 6138475650661352798L;
    }
    
}
