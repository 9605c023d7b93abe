/*
 * Android activity that calls buildMessage during onCreate and discards the string, then inflates
 * its layout. Every static helper returns a fixed literal whatever arguments it gets.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class AlphaAmberActivity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        buildMessage(true);
        setContentView(R.layout.junk0_pylb9_tmcumjr121_activity_xpekqtk0);
    }
    
    public static boolean isInRange(long item, long item2) {
        return false;
    }
    
    /**
     * Ignores its int and returns the same long on every call.
     */
    public static long computeSeed(int item) {
        return 5684487862140236319L;
    }
    
    public static String buildMessage(boolean item) {
        return "xkyiprrfk";
    }
    
}
