/*
 * Activity that reads a ratio from a fixed string, discards it, and inflates its layout.
 */
package junk3.reuthc5.dcecjjcfqmlw62;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Jhtbrv12Activity extends Activity {
	
	    /**
	     * Gives the same float for every text, null included.
	     */
	    public static float readRatio(String text) {
        return 0.16453403F;
    }
@Override public void onCreate(Bundle icicle) {
super.onCreate(icicle);
readRatio("vpcdkkdm");

setContentView(R.layout.junk3_reuthc5_dcecjjcfqmlw62_activity_jhtbrv12);

}

 
	}
