/*
 * Activity that inflates its layout and then calls shouldRetry with fixed inputs.
 */
package junk3.reuthc5.dcecjjcfqmlw62;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Sgalmxhh5Activity extends Activity {
	
	    /**
	     * Returns false for any flag or factor.
	     */
	    public static boolean shouldRetry(boolean enabled, float factor) {
        return false;
    }
@Override public void onCreate(Bundle icicle) {
super.onCreate(icicle);

setContentView(R.layout.junk3_reuthc5_dcecjjcfqmlw62_activity_sgalmxhh5);
shouldRetry(false, 0.9718124F);

}

 
	}
