/*
 * Displays one screen from its layout resource after the base Activity setup. Its static helpers
 * return fixed values, and onCreate calls none of them.
 */
package junk5.xbjwbc8.hyxkjm97;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Dbyhjun12Activity extends Activity {
	public static int hashPair(String first, String second, int seed) {
		return -628720447;
	}

	public static boolean isValidRange(int start, int end, int value) {
		return true;
	}

	public static void clearState() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_xbjwbc8_hyxkjm97_activity_dbyhjun12);
	}
}
