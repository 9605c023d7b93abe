/*
 * Calls a validity check before setting a fixed layout; each helper returns a fixed value.
 */
package junk1.nxid6.crtueqfxn82;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Pddfmmje7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isValid(0.6289355702167829, 0.714481F, 878133955);

		setContentView(R.layout.junk1_nxid6_crtueqfxn82_activity_pddfmmje7);
	}

	public static int readSize() {
		return -1566258146;
	}

	/**
	 * Concatenates pieces of lengths 1, 7 and 1 into a nine-character string; none of the
	 * arguments is used.
	 */
	public static String buildCode(int count, double ratio, long stamp, int index) {
		String temp = "k";
		temp += "ykuwtna";
		temp += "l";
		return temp;
	}

	/**
	 * Always false whatever ratio, scale or count is passed.
	 */
	public static boolean isValid(double ratio, float scale, int count) {
		return false;
	}
}
