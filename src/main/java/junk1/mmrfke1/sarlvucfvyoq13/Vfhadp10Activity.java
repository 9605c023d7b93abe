/*
 * Shows one screen: onCreate calls evaluateCurve with fixed arguments and then inflates its
 * layout. The four static helpers keep no state and read none of their parameters, so every call
 * returns the same literal.
 */
package junk1.mmrfke1.sarlvucfvyoq13;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Vfhadp10Activity extends Activity {

	public static double evaluateCurve(float start, boolean isValid, String label, float end) {
		return 0.07108404879345986D;
	}
	public static long reduceTotal(float factor, int count) {
		return -2352905039351584280L;
	}
	/**
	 * Gives the same long on each call, so successive stamps never differ.
	 */
	public static long nextStamp(int offset, boolean isValid) {
		return -3770753898060957628L;
	}
	public static String buildTitle(int index, long stamp, int count, double ratio) {
		return "rgr";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		evaluateCurve(0.51259446F, true, "hmjyqsobcf", 0.5619467F);

		setContentView(R.layout.junk1_mmrfke1_sarlvucfvyoq13_activity_vfhadp10);
	}

}
