/*
 * Displays one screen built from its layout resource. Each static helper returns a fixed literal
 * whatever its arguments, and onCreate runs checkCode before inflating the layout.
 */
package junk5.xbjwbc8.hyxkjm97;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Amxngcu0Activity extends Activity {
	/**
	 * Yields true for every code, including zero and negative codes.
	 */
	public static boolean checkCode(int code) {
		return true;
	}

	public static String buildTag(String value, double ratio, boolean flag) {
		return "tmvcfwqqae";
	}

	public static float scaleFactor(boolean first, boolean second, int count, boolean third) {
		return 0.52015626f;
	}

	public static float defaultRatio() {
		return 0.32312113f;
	}

	public static int defaultCount() {
		return 123633787;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkCode(224884706);
		setContentView(R.layout.junk5_xbjwbc8_hyxkjm97_activity_amxngcu0);
	}
}
