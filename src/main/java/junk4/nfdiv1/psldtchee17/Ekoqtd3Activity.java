/*
 * Inflates one layout and then calls buildLabel with fixed arguments, dropping the returned
 * string. The five static helpers share no state and need no call order. Each returns a literal
 * regardless of its arguments.
 */
package junk4.nfdiv1.psldtchee17;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ekoqtd3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_nfdiv1_psldtchee17_activity_ekoqtd3);

		buildLabel(true, -1606471702, 2725987, "fwib");
	}

	public static double computeWeight(boolean isActive, long index, long offset, long size) {
		return 0.2692252768332577;
	}
	public static float computeOffset(boolean isReady, long size, double factor) {
		return 0.29558098f;
	}
	public static boolean isValidRatio(float size) {
		return true;
	}
	/**
	 * Returns false for every seed, level and zone, including a null zone, since none of them is
	 * read.
	 */
	public static boolean isMatching(long seed, long level, String zone) {
		return false;
	}
	public static String buildLabel(boolean isReady, int size, int level, String name) {
		return "mjc";
	}
}
