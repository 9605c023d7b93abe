/*
 * Activity whose onCreate inflates its own layout after one call to a static helper. Every helper
 * ignores its arguments and either returns a constant or does nothing.
 */
package junk2.wmnqc6.jwqcugh35;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Fukgdvwdx6Activity extends Activity {
	public static String formatRate(double src) {
		return "mdgxf";
	}
	public static int pickColor(float factor, double value, boolean flag) {
		return 1082409244;
	}
	public static void recordSample(float factor, long first, long second) {}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned int is dropped.
		pickColor(0.04584527f, 0.19967057898058915d, false);
		setContentView(R.layout.junk2_wmnqc6_jwqcugh35_activity_fukgdvwdx6);
	}
}
