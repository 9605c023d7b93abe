/*
 * Activity that reads a fixed threshold before inflating its layout; two helpers have empty bodies
 * and the other two return constants, so no call gives an input-dependent result.
 */
package junk3.pyde8.aatxxvxrh52;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Khifjkbc1Activity extends Activity {
	
	    public static void logEvent(long timestamp, int count) {
    }
    public static double readThreshold() {
        return 0.16894071299597202;
    }
    public static void recordSample(float value, String label, long timestamp) {
    }
    public static boolean isEnabled() {
        return false;
    }
@Override public void onCreate(Bundle icicle) {
super.onCreate(icicle);
// The value is discarded and the layout follows regardless.
readThreshold();

setContentView(R.layout.junk3_pyde8_aatxxvxrh52_activity_khifjkbc1);

}

 
	}
