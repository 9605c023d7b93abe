/*
 * Calls a level helper and then sets a fixed layout; the helpers return hard-coded values.
 */
package junk1.nxid6.crtueqfxn82;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Talhxu2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeLevel(0.8809615585613326, false);

		setContentView(R.layout.junk1_nxid6_crtueqfxn82_activity_talhxu2);
	}

	/**
	 * Returns true for any stamp, name, scale and flag.
	 */
	public static boolean isAllowed(long stamp, String name, float scale, boolean flag) {
		return true;
	}

	/**
	 * Ratio and flag are ignored; the level is always the same float.
	 */
	public static float computeLevel(double ratio, boolean flag) {
		return 0.694665F;
	}

	public static long readStamp(String name, double ratio) {
		return -2100285237061045799L;
	}
}
