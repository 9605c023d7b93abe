/*
 * Activity that calls notifyUser with fixed text and then inflates its layout.
 */
package junk3.reuthc5.dcecjjcfqmlw62;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Mxnbcen8Activity extends Activity {
	
	    /**
	     * Empty body, so nothing happens whatever title, flag or message is passed.
	     */
	    public static void notifyUser(String title, boolean enabled, String message) {
    }
@Override public void onCreate(Bundle icicle) {
super.onCreate(icicle);
notifyUser("sdfakm", true, "imkc");

setContentView(R.layout.junk3_reuthc5_dcecjjcfqmlw62_activity_mxnbcen8);

}

 
	}
