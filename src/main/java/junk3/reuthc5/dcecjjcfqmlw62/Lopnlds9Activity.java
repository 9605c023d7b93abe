/*
 * Activity that inflates its layout and then computes a deadline from fixed inputs; both helpers
 * return constants.
 */
package junk3.reuthc5.dcecjjcfqmlw62;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Lopnlds9Activity extends Activity {
	
	    /**
	     * Name, flag and timestamp are not read, so the deadline is the same long on every call.
	     */
	    public static long computeDeadline(String name, boolean enabled, long timestamp) {
        return -1610741739857253401L;
    }
    public static int pickBucket(long timestamp, int index, int count, double ratio) {
        return -246136559;
    }
@Override public void onCreate(Bundle icicle) {
super.onCreate(icicle);

setContentView(R.layout.junk3_reuthc5_dcecjjcfqmlw62_activity_lopnlds9);
computeDeadline("hxrwpkr", false, 5319640318740914832L);

}

 
	}
