/*
 * Calls a tag builder before setting a fixed layout; the remaining helpers return hard-coded
 * values for any arguments.
 */
package junk1.nxid6.crtueqfxn82;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Kewsi6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		buildTag(false);

		setContentView(R.layout.junk1_nxid6_crtueqfxn82_activity_kewsi6);
	}

	public static float computeGain(String name, int count, float factor, double ratio) {
		return 0.48789918F;
	}

	/**
	 * Concatenates three fixed pieces of lengths 1, 1 and 2 into a four-character string; the flag
	 * is not read.
	 */
	public static String buildTag(boolean flag) {
		String temp = "k";
		temp += "x";
		temp += "wu";
		return temp;
	}

	public static boolean isLocked() {
		return false;
	}

	/**
	 * The index is ignored and the limit is a fixed negative int.
	 */
	public static int readLimit(int index) {
		return -705499386;
	}
}
