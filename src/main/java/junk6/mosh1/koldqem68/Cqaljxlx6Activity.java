/*
 * Calls a flag check and ignores its result, then shows the screen from its layout; the three
 * helpers return constants and hold no state.
 */
package junk6.mosh1.koldqem68;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Cqaljxlx6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkFlag(true);
		setContentView(R.layout.junk6_mosh1_koldqem68_activity_cqaljxlx6);
	}

	public static boolean checkFlag(boolean enabled) {
		return true;
	}

	public static long deriveSeed(int counter, long timestamp) {
		return (long) 2839842839984687627L;
	}

	/**
	 * The string may be null or empty, since it is never read.
	 */
	public static long parseDuration(String duration, boolean flagB) {
		return (long) -713063474344226790L;
	}
}
