/*
 * Activity that inflates its layout first and then calls computeChecksum, discarding the result.
 * The three static helpers return hard-coded numbers and never read their arguments, so equal or
 * different inputs give identical outputs.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class AlphaFernActivity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk0_pylb9_tmcumjr121_activity_ulrsds5);
        computeChecksum(false, "tthloqwvrn");
    }
    
    public static long computeHash(String item, double item2) {
        return -931027730756208584L;
    }
    
    public static long computeChecksum(boolean item, String item2) {
        return 216982381564642236L;
    }
    
    public static int readVersion() {
        return 881761230;
    }
    
}
