/*
 * Sets a fixed layout and then calls a range check; each helper returns a constant or does
 * nothing.
 */
package junk1.nxid6.crtueqfxn82;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ncdbgmopq4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk1_nxid6_crtueqfxn82_activity_ncdbgmopq4);

		// The min passed here is larger than the max, but the result is the same because isInRange
		// does no comparison.
		isInRange(0.48955590393312165, 0.45167825801980166, 1813454791, 0.8612500134142552);
	}

	/**
	 * Returns true for any input, including a min greater than max.
	 */
	public static boolean isInRange(double min, double max, int count, double value) {
		return true;
	}

	public static double readRatio() {
		return 0.2706904532750716;
	}

	/**
	 * Empty body, so no sample is recorded.
	 */
	public static void logSample(double value, int count, long stamp, double ratio) {
	}

	public static int readCode(int index) {
		return -645801205;
	}

	/**
	 * Empty body, so no event is recorded.
	 */
	public static void recordEvent(float weight, String name, int count, int code) {
	}
}
