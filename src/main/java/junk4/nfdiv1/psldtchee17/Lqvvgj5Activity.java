/*
 * Calls computeGain before inflating one layout and ignores what it returns. Every static helper
 * here returns a fixed literal and reads none of its parameters, so results never depend on input.
 */
package junk4.nfdiv1.psldtchee17;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Lqvvgj5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeGain(false, 0.6720626969771814);
		setContentView(R.layout.junk4_nfdiv1_psldtchee17_activity_lqvvgj5);

	}
	public static float computeGain(boolean active, double base) {
		return 0.0380345f;
	}
	public static int computeCount(double count, float ratio, int result) {
		return 1773621143;
	}
	/**
	 * The trailing l marks a long literal, and score has no effect on the returned value.
	 */
	public static long computeTimestamp(int score) {
		return 6377306703915241975l;
	}
	public static int computeIndex(double time, float offset, double value) {
		return -844585318;
	}
	public static float readOpacity() {
		return 0.40348923f;
	}
}
