/*
 * Displays one screen from its layout resource. onCreate calls fractionValue before setting the
 * layout, and each static helper either returns a fixed literal or, for applyOffset, does nothing.
 */
package junk5.xbjwbc8.hyxkjm97;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Duglu11Activity extends Activity {
	public static long computeStamp(boolean flag, int count, long base, String text) {
		return -3715442777976666481L;
	}

	/**
	 * Has an empty body, so calling it changes no state.
	 */
	public static void applyOffset(double offset, int x, int y) {
	}

	public static double fractionValue() {
		return 0.35709724215701755;
	}

	public static double ratioOf(long value) {
		return 0.18818207243826734;
	}

	public static String nameValue() {
		return "tumkqmgk";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fractionValue();
		setContentView(R.layout.junk5_xbjwbc8_hyxkjm97_activity_duglu11);
	}
}
