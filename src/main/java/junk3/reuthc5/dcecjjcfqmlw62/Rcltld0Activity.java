/*
 * Activity that rates a fixed text against a fixed pattern, then inflates its layout.
 */
package junk3.reuthc5.dcecjjcfqmlw62;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Rcltld0Activity extends Activity {
	
	    /**
	     * Returns the same double for every text and pattern.
	     */
	    public static double rateMatch(boolean enabled, String text, String pattern) {
        return 0.8830666664467488;
    }
@Override public void onCreate(Bundle icicle) {
super.onCreate(icicle);
rateMatch(false, "hgno", "cdfong");

setContentView(R.layout.junk3_reuthc5_dcecjjcfqmlw62_activity_rcltld0);

}

 
	}
