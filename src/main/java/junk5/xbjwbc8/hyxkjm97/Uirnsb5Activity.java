/*
 * Displays one screen from its layout resource. onCreate first calls flushBuffer, which has an
 * empty body like recordSample, and the other helpers return fixed literals whatever their
 * arguments.
 */
package junk5.xbjwbc8.hyxkjm97;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Uirnsb5Activity extends Activity {
	public static void flushBuffer(float first, boolean flag, float second) {
	}

	public static double factorFor(String text) {
		return 0.24058497005853563;
	}

	/**
	 * Returns one fixed negative long for every input value.
	 */
	public static long deltaOf(long value) {
		return -676369191865164433L;
	}

	public static String formatCode(double first, double second, double third, int code) {
		return "wlcp";
	}

	public static void recordSample(long start, double value, long end) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		flushBuffer(0.63752496f, false, 0.29816133f);
		setContentView(R.layout.junk5_xbjwbc8_hyxkjm97_activity_uirnsb5);
	}
}
