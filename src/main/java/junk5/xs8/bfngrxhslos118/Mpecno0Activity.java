/*
 * Displays one screen from its layout resource after calling checkState, which returns false for
 * any text, flag and code. pushValue does nothing, and the other helpers return fixed literals.
 */
package junk5.xs8.bfngrxhslos118;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Mpecno0Activity extends Activity {
	public static void pushValue(long value) {
	}

	public static String tagOf(String text) {
		return "vqtomw";
	}

	public static int versionCode() {
		return 1971772076;
	}

	public static int priorityLevel() {
		return -1412785239;
	}

	public static boolean checkState(String text, boolean flag, int code) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkState("evr", true, -252205081);
		setContentView(R.layout.junk5_xs8_bfngrxhslos118_activity_mpecno0);
	}
}
