/*
 * Displays one screen from its layout resource after calling codeFor. playTone has an empty body,
 * and each other helper returns a fixed int or long whatever its arguments.
 */
package junk5.xs8.bfngrxhslos118;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Fuojhd1Activity extends Activity {
	public static void playTone(double value, boolean flag) {
	}

	/**
	 * Ignores value and returns one fixed negative int.
	 */
	public static int shiftOf(int value) {
		return -728347836;
	}

	public static long spanOf(double value, int count, float factor) {
		return 3916456257587069158L;
	}

	public static int codeFor(boolean flag, String text, long time, int code) {
		return 1535616209;
	}

	public static int slotOf(long start, double value, long end) {
		return 1874621673;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		codeFor(false, "cwq", 8120887744219561654L, -1553540040);
		setContentView(R.layout.junk5_xs8_bfngrxhslos118_activity_fuojhd1);
	}
}
