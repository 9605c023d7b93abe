/*
 * Activity that inflates its layout first and then calls describeState with fixed arguments; four
 * static helpers return constants and applyDelta does nothing, whatever they are given.
 */
package junk3.pyde8.aatxxvxrh52;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Hixssoks5Activity extends Activity {
	
	    public static String describeState(int code, double ratio, String label) {
        return "xrqayeqn";
    }
    public static boolean checkFlag(float limit, double ratio, boolean enabled, String label) {
        return true;
    }
    /**
     * Empty body, so no argument has any effect.
     */
    public static void applyDelta(boolean enabled, float delta, int count) {
    }
    public static boolean testRange(int index, long timestamp, double ratio, int limit) {
        return false;
    }
    public static boolean verifyToken(boolean enabled, long timestamp, String token, int count) {
        return false;
    }
@Override public void onCreate(Bundle icicle) {
super.onCreate(icicle);

setContentView(R.layout.junk3_pyde8_aatxxvxrh52_activity_hixssoks5);
// Runs after setContentView, so it cannot alter which layout is shown, and the returned label is
// dropped.
describeState(-2048706493, 0.6546236691820182, "egutwadeb");

}

 
	}
