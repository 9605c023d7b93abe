/*
 * Activity that measures a spread from fixed inputs before inflating its layout; two helpers
 * return constants and flushBuffer has an empty body.
 */
package junk3.reuthc5.dcecjjcfqmlw62;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Pmqiiu7Activity extends Activity {
	
	    /**
	     * The returned double does not vary with count, scale, timestamp or ratio.
	     */
	    public static double measureSpread(int count, float scale, long timestamp, double ratio) {
        return 0.23272623852037655;
    }
    public static long nextInterval(float scale, long timestamp) {
        return 7210960628228945030L;
    }
    /**
     * Does nothing when called.
     */
    public static void flushBuffer() {
    }
@Override public void onCreate(Bundle icicle) {
super.onCreate(icicle);
measureSpread(558279599, 0.6203008F, -7605924134592346750L, 0.045022411534412554);

setContentView(R.layout.junk3_reuthc5_dcecjjcfqmlw62_activity_pmqiiu7);

}

 
	}
