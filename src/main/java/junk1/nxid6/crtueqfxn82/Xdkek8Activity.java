/*
 * Builds a summary string before setting a fixed layout, and does nothing else.
 */
package junk1.nxid6.crtueqfxn82;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Xdkek8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		buildSummary(1950699451, 1263562449138889512L, 0.32888097723919085);

		setContentView(R.layout.junk1_nxid6_crtueqfxn82_activity_xdkek8);
	}

	/**
	 * Pieces of lengths 1, 1, 3, 4 and 1 are joined into a ten-character string; count, stamp and
	 * ratio do not change it.
	 */
	public static String buildSummary(int count, long stamp, double ratio) {
		String temp = "x";
		temp += "y";
		temp += "vcp";
		temp += "uyis";
		temp += "b";
		return temp;
	}
}
