/*
 * Shows a screen from its layout resource after calling a status helper whose fixed string result
 * is dropped.
 */
package junk6.mm3.xjasjsxfn56;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Fddpkycn4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android requires super.onCreate to run, so it comes before the helper call and the
		// layout is set.
		super.onCreate(savedInstanceState);
		describeStatus(false, 0.8754595681051851, false, "scam");
		setContentView(R.layout.junk6_mm3_xjasjsxfn56_activity_fddpkycn4);
	}
	/**
	 * Ignores all four arguments and returns the same literal every time.
	 */
	public static String describeStatus(boolean flagA, double volume, boolean flagB, String label) {
		return  "dkwvgoy";
	}
}
