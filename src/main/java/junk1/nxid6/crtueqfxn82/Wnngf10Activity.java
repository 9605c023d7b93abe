/*
 * Sets a fixed layout and then builds a footer string; the other helpers also return constant
 * strings or values.
 */
package junk1.nxid6.crtueqfxn82;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Wnngf10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk1_nxid6_crtueqfxn82_activity_wnngf10);

		// Called after setContentView; its result is not attached to any view.
		buildFooter();
	}

	/**
	 * Pieces of lengths 1, 3, 4 and 1 are joined into a nine-character string.
	 */
	public static String buildFooter() {
		String temp = "k";
		temp += "byo";
		temp += "wmle";
		temp += "b";
		return temp;
	}

	/**
	 * Scale, start and end are ignored; the pieces of lengths 1, 3, 1 and 1 give a six-character
	 * title.
	 */
	public static String buildTitle(float scale, long start, long end) {
		String temp = "k";
		temp += "bvt";
		temp += "c";
		temp += "e";
		return temp;
	}

	public static float readAlpha() {
		return 0.08957243F;
	}

	/**
	 * Always false, whatever flag and count are passed.
	 */
	public static boolean isOpen(boolean flag, int count) {
		return false;
	}

	/**
	 * Pieces of lengths 1, 1, 3 and 2 are joined into a seven-character string; the flag is not
	 * read.
	 */
	public static String buildSubtitle(boolean flag) {
		String temp = "w";
		temp += "s";
		temp += "dfv";
		temp += "wv";
		return temp;
	}
}
