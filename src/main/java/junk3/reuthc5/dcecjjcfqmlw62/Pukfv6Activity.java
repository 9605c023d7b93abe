/*
 * Activity that computes a weighted score from fixed inputs and then inflates its layout; the
 * three helpers return constants that ignore their parameters.
 */
package junk3.reuthc5.dcecjjcfqmlw62;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Pukfv6Activity extends Activity {
	
	    /**
	     * Gives the same int for any index and range, including start greater than end.
	     */
	    public static int sumRange(int index, long start, long end) {
        return -1432216044;
    }
    public static int scaleCount(long timestamp, double ratio) {
        return -1448889582;
    }
    public static double weighScore(int count, boolean enabled, double ratio, String label) {
        return 0.6224474072968451;
    }
@Override public void onCreate(Bundle icicle) {
super.onCreate(icicle);
weighScore(1410816340, true, 0.42310516780383944, "slitturn");

setContentView(R.layout.junk3_reuthc5_dcecjjcfqmlw62_activity_pukfv6);

}

 
	}
