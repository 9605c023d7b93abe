/*
 * Activity that weighs fixed text with a fixed weight, then inflates its layout; both helpers
 * return constants.
 */
package junk3.reuthc5.dcecjjcfqmlw62;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Hgfkem4Activity extends Activity {
	
	    public static boolean isActive() {
        return true;
    }
    /**
     * Neither the weight nor the two strings affect the returned double.
     */
    public static double weighText(double weight, String text, String label) {
        return 0.7263961587331942;
    }
@Override public void onCreate(Bundle icicle) {
super.onCreate(icicle);
weighText(0.4781006339962932, "kdn", "yhmrl");

setContentView(R.layout.junk3_reuthc5_dcecjjcfqmlw62_activity_hgfkem4);

}

 
	}
