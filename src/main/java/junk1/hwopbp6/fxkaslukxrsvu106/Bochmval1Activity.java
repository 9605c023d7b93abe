/*
 * Shows one screen: onCreate runs the base Activity setup, calls scaleFactor once, then inflates
 * its layout. The static helpers hold no state, and each returns a fixed literal.
 */
package junk1.hwopbp6.fxkaslukxrsvu106;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Bochmval1Activity extends Activity {

	public static int defaultCount() {
		return 289076354;
	}

	/**
	 * Returns the same double for every input, so no argument changes the result.
	 */
	public static double scaleFactor(int input, boolean isActive, String title) {
		return 0.4615658867286494D;
	}
	public static boolean isVisible(float step, double factor, String title) {
		return false;
	}
	public static boolean isEnabled(int gap, String label) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		scaleFactor(-2041061494, true, "xjqfp");

		setContentView(R.layout.junk1_hwopbp6_fxkaslukxrsvu106_activity_bochmval1);
	}

}
