/*
 * Displays one screen from its layout resource, then calls isReady, which returns false. The other
 * helpers return fixed literals or do nothing, whatever their arguments.
 */
package junk5.xs8.bfngrxhslos118;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Wfqxpos4Activity extends Activity {
	/**
	 * Reports false for every string, including an empty or null one.
	 */
	public static boolean isEmptyText(String text) {
		return false;
	}

	public static boolean isReady() {
		return false;
	}

	public static double weightAt(double value) {
		return 0.4566072757581028;
	}

	public static void writeRecord(long first, long second, long third, String text) {
	}

	public static int indexOf(float value) {
		return -1846348925;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_xs8_bfngrxhslos118_activity_wfqxpos4);
		isReady();
	}
}
