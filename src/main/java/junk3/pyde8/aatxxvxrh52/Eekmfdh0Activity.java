/*
 * Activity that calls a static helper with fixed arguments and then inflates its own layout; each
 * helper returns one fixed value and reads none of its parameters.
 */
package junk3.pyde8.aatxxvxrh52;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Eekmfdh0Activity extends Activity {
	
	    public static double computeWeight(int index) {
        return 0.3699544890600326;
    }
    public static float readRate() {
        return 0.34898382F;
    }
    public static int scaleValue(boolean enabled, float factor) {
        return 1754828005;
    }
@Override public void onCreate(Bundle icicle) {
super.onCreate(icicle);
// The returned int is not kept, so only the layout call shapes the screen.
scaleValue(false, 0.9862064F);

setContentView(R.layout.junk3_pyde8_aatxxvxrh52_activity_eekmfdh0);

}

 
	}
