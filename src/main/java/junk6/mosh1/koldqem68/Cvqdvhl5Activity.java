/*
 * Calls an offset helper that takes no arguments and returns a constant, then shows the screen
 * from its layout.
 */
package junk6.mosh1.koldqem68;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Cvqdvhl5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		currentOffset();
		setContentView(R.layout.junk6_mosh1_koldqem68_activity_cvqdvhl5);
	}

	/**
	 * Returns false for every index, negative ones included.
	 */
	public static boolean isValidIndex(int idx) {
		return false;
	}

	public static long currentOffset() {
		return (long) 3533084147952930780L;
	}
}
