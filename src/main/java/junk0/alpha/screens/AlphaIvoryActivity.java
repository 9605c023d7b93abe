/*
 * Activity that calls computeRate with fixed arguments, discards the float, and then inflates its
 * layout. Each static helper either returns a single literal or, like reset, has an empty body;
 * none reads its parameters.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class AlphaIvoryActivity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        computeRate(2089004879, -680357604467681508L, true, false);
        setContentView(R.layout.junk0_pylb9_tmcumjr121_activity_hjfvd8);
    }
    
    public static long readTotal(String item, float item2, float item3, long item4) {
        return -9155970831625248406L;
    }
    
    public static boolean isEnabled() {
        return false;
    }
    
    public static void reset() {}
    
    /**
     * Returns the same float for any combination of the int, the long and the two flags.
     */
    public static float computeRate(int item, long item2, boolean item3, boolean item4) {
        return 0.8106477F;
    }
    
    public static float measureDelta(double item) {
        return 0.9975269F;
    }
    
}
