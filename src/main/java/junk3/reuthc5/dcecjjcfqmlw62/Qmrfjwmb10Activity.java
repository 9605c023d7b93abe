/*
 * Activity that calls resetState before inflating its layout; resetState and tuneGain are empty,
 * and the other three helpers return fixed values.
 */
package junk3.reuthc5.dcecjjcfqmlw62;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Qmrfjwmb10Activity extends Activity {
	
	    public static int readCapacity() {
        return 1434069081;
    }
    public static void tuneGain(int index, double ratio) {
    }
    public static long computeOffset(boolean enabled, float factor, double ratio) {
        return -5213854097119701144L;
    }
    public static void resetState() {
    }
    /**
     * Returns the same long for any value, including zero, negatives or NaN.
     */
    public static long toMillis(float value) {
        return -6855696484109121354L;
    }
@Override public void onCreate(Bundle icicle) {
super.onCreate(icicle);
// Runs before setContentView, but since the body is empty the order has no effect.
resetState();

setContentView(R.layout.junk3_reuthc5_dcecjjcfqmlw62_activity_qmrfjwmb10);

}

 
	}
