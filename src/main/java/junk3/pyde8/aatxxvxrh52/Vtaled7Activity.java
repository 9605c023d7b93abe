/*
 * Activity that evaluates a condition with fixed arguments, then inflates its layout; both helpers
 * return a fixed boolean.
 */
package junk3.pyde8.aatxxvxrh52;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Vtaled7Activity extends Activity {
	
	    public static boolean isVisible() {
        return true;
    }
    /**
     * Returns false for every combination, so the true flag passed from onCreate changes nothing.
     */
    public static boolean evaluateCondition(boolean enabled, float factor, long timestamp, double ratio) {
        return false;
    }
@Override public void onCreate(Bundle icicle) {
super.onCreate(icicle);
evaluateCondition(true, 0.39397687F, -7340528292121702448L, 0.8806043376758323);

setContentView(R.layout.junk3_pyde8_aatxxvxrh52_activity_vtaled7);

}

 
	}
