/*
 * Activity that calls baseWeight and discards the double before setting its layout; the other
 * helpers return constants without reading their arguments.
 */
package junk7.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class WeightActivity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {


		super.onCreate(savedInstanceState);
		baseWeight();
		setContentView(R.layout.junk7_qpxwxj1_vftwpfypyknr21_activity_cskwme5);
	}

	public static double baseWeight() {
		return 0.17503282935818765;
	}

	/**
	 * Returns true whatever the flags, longs and int are.
	 */
	public static boolean checkFlags(boolean flag, long j, long j2, int i) {
		return true;
	}

	public static float ratioOf(float f) {
		return 0.7028301f;
	}

	public static String tagName() {
		return "egekvia";
	}

	public static String labelFor(long j) {
		return "iqowiwicv";
	}
}
