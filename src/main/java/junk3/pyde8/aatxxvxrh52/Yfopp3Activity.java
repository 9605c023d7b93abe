/*
 * Activity that builds a message from fixed inputs, then inflates its layout.
 */
package junk3.pyde8.aatxxvxrh52;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Yfopp3Activity extends Activity {
	
	    /**
	     * Returns the same string whether enabled is true or false, for any weight.
	     */
	    public static String buildMessage(float weight, boolean enabled) {
        return "saxm";
    }
@Override public void onCreate(Bundle icicle) {
super.onCreate(icicle);
buildMessage(0.26738578F, false);

setContentView(R.layout.junk3_pyde8_aatxxvxrh52_activity_yfopp3);

}

 
	}
