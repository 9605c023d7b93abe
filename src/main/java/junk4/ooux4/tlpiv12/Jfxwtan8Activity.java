/*
 * Calls computeLevel with a fixed title and stamp before inflating one layout, ignoring the float
 * it returns. The five static helpers are independent, and each returns a literal without reading
 * its parameters.
 */
package junk4.ooux4.tlpiv12;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Jfxwtan8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeLevel("ymkhfabsdx", 0.7563974052595986);
		setContentView(R.layout.junk4_ooux4_tlpiv12_activity_jfxwtan8);

	}
	public static int computeLimit(float total) {
		return -1233684337;
	}
	public static double computeDelay(boolean isRunning) {
		return 0.10862025625940219;
	}
	public static float computeLevel(String title, double stamp) {
		return 0.04637152f;
	}
	/**
	 * Returns false for every combination of index, value and flag.
	 */
	public static boolean isReady(int index, int value, boolean isEnabled) {
		return false;
	}
	public static double computeRatio(double level) {
		return 0.8425683162962349;
	}
}
