/*
 * Calls buildTag with fixed arguments before inflating one layout and discards the string. The
 * four static helpers keep no state: applyBounds has an empty body and the rest return literals.
 */
package junk4.ooux4.tlpiv12;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ycguj4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildTag(-1455099889, true, 0.28615266f, 0.036960304f);
		setContentView(R.layout.junk4_ooux4_tlpiv12_activity_ycguj4);

	}
	public static double computeDensity(String message) {
		return 0.1318114396557356;
	}
	public static void applyBounds(long index, long width, double size) {
	}
	/**
	 * Returns the same int for any zoneName, including null, and any label.
	 */
	public static int computeCode(String zoneName, int label) {
		return 611455046;
	}
	public static String buildTag(int state, boolean isEmpty, float factor, float score) {
		return "ihpbllrg";
	}
}
