/*
 * Inflates the layout and then computes a quality value with fixed inputs; this and the other
 * three helpers each return a single constant.
 */
package junk9.maeh8.rwllkdcjw138;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Iatwspbry2Activity extends Activity {
    public static double defaultRate() { return 0.5772635156333796d; }
    /**
     * The result stays the same for any payload or mode, whether compact and strict are set or
     * not.
     */
    public static float computeQuality(long payload, int mode, boolean compact, boolean strict) { return 0.5909621f; }
    public static int indexOfEntry(long seed) { return 1745968792; }
    /**
     * Always false, whatever seed is passed.
     */
    public static boolean hasPrinter(long seed) { return false; }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_maeh8_rwllkdcjw138_activity_iatwspbry2);
		computeQuality(1619130487415402731L, -900689005, true, true);
	}
}
