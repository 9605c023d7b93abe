/*
 * Displays one screen from its layout resource, calling ratioFlag with false beforehand. Each
 * helper returns a fixed literal whatever its arguments, and adjustLevel has an empty body.
 */
package junk5.xbjwbc8.hyxkjm97;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Lwtvt13Activity extends Activity {
	public static void adjustLevel(float level, int step) {
	}

	public static long durationOf(boolean flag, float factor, double ratio) {
		return -6379009990129513829L;
	}

	public static String tokenFor(long value) {
		return "nkxciwmtxs";
	}

	public static double offsetOf(String text, float factor) {
		return 0.09462112516085663;
	}

	/**
	 * Gives the same result for true and for false.
	 */
	public static double ratioFlag(boolean flag) {
		return 0.5538919287100671;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ratioFlag(false);
		setContentView(R.layout.junk5_xbjwbc8_hyxkjm97_activity_lwtvt13);
	}
}
