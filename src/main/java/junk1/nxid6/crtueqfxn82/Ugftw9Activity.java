/*
 * Builds a header string before setting a fixed layout; each helper returns a constant regardless
 * of its inputs.
 */
package junk1.nxid6.crtueqfxn82;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ugftw9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		buildHeader();

		setContentView(R.layout.junk1_nxid6_crtueqfxn82_activity_ugftw9);
	}

	public static long readOffset(String name, boolean flag) {
		return -8874348650177422831L;
	}

	/**
	 * Count and factor are ignored; the density is a fixed double.
	 */
	public static double computeDensity(int count, float factor) {
		return 0.8822026045715454;
	}

	public static double readMargin() {
		return 0.3339787174164064;
	}

	/**
	 * Returns the same double for any distance.
	 */
	public static double computeDistance(long distance) {
		return 0.08721231139138286;
	}

	/**
	 * Six fixed pieces of lengths 2, 1, 3, 1, 1 and 2 are joined into a ten-character string, the
	 * same on every call.
	 */
	public static String buildHeader() {
		String temp = "ju";
		temp += "d";
		temp += "vqd";
		temp += "k";
		temp += "v";
		temp += "uh";
		return temp;
	}
}
