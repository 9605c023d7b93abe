/*
 * Activity that calls normalizeValue with fixed arguments and then sets its layout.
 */
package junk7.filler.views;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class NormalizeActivity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {


		super.onCreate(savedInstanceState);
		normalizeValue(-2811857797322094375L, 0.12365210604032417);
		setContentView(R.layout.junk7_sjp7_atfrosxwplgx60_activity_luhcqgqf9);
	}

	/**
	 * Returns the same double for every j and d, including NaN or infinite d.
	 */
	public static double normalizeValue(long j, double d) {
		return 0.2714537979851398;
	}
}
