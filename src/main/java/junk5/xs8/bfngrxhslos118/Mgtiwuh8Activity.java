/*
 * Displays one screen from its layout resource after calling nameText. applyRate and logItem have
 * empty bodies, and nameText and rateOf return fixed literals whatever their arguments.
 */
package junk5.xs8.bfngrxhslos118;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Mgtiwuh8Activity extends Activity {
	public static void applyRate(double rate) {
	}

	public static String nameText() {
		return "mwsftvd";
	}

	public static void logItem(long time, String text, double value) {
	}

	public static double rateOf(float factor, int count, boolean flag) {
		return 0.75934547333572;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		nameText();
		setContentView(R.layout.junk5_xs8_bfngrxhslos118_activity_mgtiwuh8);
	}
}
