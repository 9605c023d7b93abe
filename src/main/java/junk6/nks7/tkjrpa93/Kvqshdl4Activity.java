/*
 * Calls a range check with four literals and ignores the false result, then shows the screen from
 * its layout; the label helper returns a fixed string.
 */
package junk6.nks7.tkjrpa93;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Kvqshdl4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isWithinRange((float) 0.63370496, 223752259, 1321947034, (float) 0.76305556);
		setContentView(R.layout.junk6_nks7_tkjrpa93_activity_kvqshdl4);
	}

	public static boolean isWithinRange(float center, int delta, int outletId, float erase) {
		return false;
	}

	/**
	 * Returns the same string for both true and false.
	 */
	public static String labelFor(boolean pack) {
		return  "kltyg";
	}
}
