/*
 * Displays one screen from its layout resource after calling maxCount. inRange reports false for
 * any value and limit, and maxCount returns a fixed negative int.
 */
package junk5.xbjwbc8.hyxkjm97;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Lqkuvan9Activity extends Activity {
	public static boolean inRange(double value, double limit) {
		return false;
	}

	public static int maxCount() {
		return -1346668939;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		maxCount();
		setContentView(R.layout.junk5_xbjwbc8_hyxkjm97_activity_lqkuvan9);
	}
}
