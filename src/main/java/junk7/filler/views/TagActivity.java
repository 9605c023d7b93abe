/*
 * Activity that sets its layout first and then calls weightOf, whose float result is dropped; the
 * other helpers are static and hold no state.
 */
package junk7.filler.views;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class TagActivity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {


		super.onCreate(savedInstanceState);


		setContentView(R.layout.junk7_sjp7_atfrosxwplgx60_activity_fqjbgdpph6);
		weightOf(1186350454, 0.30418644069351797, true);
	}

	/**
	 * The body is empty, so the arguments have no effect.
	 */
	public static void recordSpan(double d, double d2, long j) {
	}

	public static boolean isAllowed(int i, String text, boolean flag, boolean flag2) {
		return false;
	}

	public static String tagFor(float f, long j, float f2) {
		return "wgk";
	}

	public static float weightOf(int i, double d, boolean flag) {
		return 0.7983146f;
	}
}
