/*
 * Activity that calls computeMargin with a fixed float and string, drops the result, then inflates
 * its layout. recordPair and logEvent have empty bodies, so nothing is recorded or logged, and
 * computeNonce returns one fixed long.
 */
package junk0.beta.panels;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class BetaIvoryActivity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        computeMargin(0.26635087F, "rxn");
        setContentView(R.layout.junk0_upxhm6_huvjoelqs29_activity_xicgesele8);
    }
    
    public static long computeNonce(boolean item) {
        return 1145942585756710959L;
    }
    
    public static void recordPair(float item, String item2, String item3) {}
    
    public static float computeMargin(float item, String item2) {
        return 0.35429937F;
    }
    
    public static void logEvent(String message) {}
    
}
