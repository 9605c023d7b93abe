/*
 * Activity that fetches a fixed label, then inflates its layout; both helpers return constants
 * that ignore their arguments.
 */
package junk3.pyde8.aatxxvxrh52;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Lyqoan4Activity extends Activity {
	
	    /**
	     * Gives the same float for any start, end and timestamp.
	     */
	    public static float blendLevel(float start, float end, long timestamp) {
        return 0.5846496F;
    }
    public static String readLabel() {
        return "ohsjvdfto";
    }
@Override public void onCreate(Bundle icicle) {
super.onCreate(icicle);
readLabel();

setContentView(R.layout.junk3_pyde8_aatxxvxrh52_activity_lyqoan4);

}

 
	}
