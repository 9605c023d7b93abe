/*
 * Activity that reads a constant opacity value, discards it, and inflates its own layout.
 */
package junk3.pyde8.aatxxvxrh52;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Umwpkhqln8Activity extends Activity {
	
	    /**
	     * Takes no input and returns the same float on every call.
	     */
	    public static float readOpacity() {
        return 0.4456563F;
    }
@Override public void onCreate(Bundle icicle) {
super.onCreate(icicle);
readOpacity();

setContentView(R.layout.junk3_pyde8_aatxxvxrh52_activity_umwpkhqln8);

}

 
	}
