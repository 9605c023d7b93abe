/*
 * Calls buildSummary before inflating one layout and discards the string it returns. The other
 * helpers likewise keep no state: computeScore returns a fixed double and applySettings does
 * nothing.
 */
package junk4.nfdiv1.psldtchee17;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Wyxnjjqys1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildSummary(false, -784455158);
		setContentView(R.layout.junk4_nfdiv1_psldtchee17_activity_wyxnjjqys1);

	}
	public static String buildSummary(boolean isReady, int result) {
		return "lgssbot";
	}
	public static double computeScore(float level, boolean isEnabled, boolean isReady, String label) {
		return 0.5626558861470582;
	}
	/**
	 * Has an empty body, so calling it changes nothing whatever the arguments are.
	 */
	public static void applySettings(String level, long duration, float gain, double stamp) {
	}
}
