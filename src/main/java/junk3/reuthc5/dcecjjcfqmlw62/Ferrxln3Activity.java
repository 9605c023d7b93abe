/*
 * Activity that records a fixed pair of longs and then inflates its layout; recordPair and
 * resetDelay have empty bodies, and the two int helpers return constants.
 */
package junk3.reuthc5.dcecjjcfqmlw62;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ferrxln3Activity extends Activity {
	
	    public static void recordPair(long first, long second) {
    }
    public static int lookupIndex(String key, boolean enabled, boolean strict, int limit) {
        return -936774426;
    }
    public static void resetDelay(double delay) {
    }
    /**
     * Returns the same int for any value, min and max, even when min exceeds max.
     */
    public static int clampLevel(double value, int min, int max) {
        return 1816161436;
    }
@Override public void onCreate(Bundle icicle) {
super.onCreate(icicle);
recordPair(8888551616961505952L, -4119598866790876040L);

setContentView(R.layout.junk3_reuthc5_dcecjjcfqmlw62_activity_ferrxln3);

}

 
	}
