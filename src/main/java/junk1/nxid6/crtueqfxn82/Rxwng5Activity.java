/*
 * Calls a stamp helper before setting a fixed layout; every helper here either returns a constant
 * or does nothing.
 */
package junk1.nxid6.crtueqfxn82;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Rxwng5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeStamp(0.27465546151701126, 0.4462684789134901, "nuptjspu", false);

		setContentView(R.layout.junk1_nxid6_crtueqfxn82_activity_rxwng5);
	}

	public static float computeScore(String name, float factor, String label) {
		return 0.7684718F;
	}

	/**
	 * Start, end, label and flag are ignored; the stamp is a fixed positive long.
	 */
	public static long computeStamp(double start, double end, String label, boolean flag) {
		return 3612946460269844813L;
	}

	/**
	 * Empty body, so no offset is applied.
	 */
	public static void applyOffset(boolean flag, double offset) {
	}

	/**
	 * The flag does not affect the fixed negative total.
	 */
	public static long readTotal(boolean flag) {
		return -2672822645500908619L;
	}
}
