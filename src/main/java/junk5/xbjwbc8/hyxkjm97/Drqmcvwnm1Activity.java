/*
 * Displays one screen from its layout resource. Its static helpers return fixed literals without
 * reading their arguments, and onCreate calls combineTicks once before setting the layout.
 */
package junk5.xbjwbc8.hyxkjm97;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Drqmcvwnm1Activity extends Activity {
	public static boolean matchesPair(float weight, String first, String second) {
		return false;
	}

	/**
	 * Returns one fixed negative long for any scale, start or end, and never combines the inputs.
	 */
	public static long combineTicks(float scale, long start, long end) {
		return -2257788492257615790L;
	}

	public static long totalOf(String first, float weight, String second) {
		return -4956176571912670567L;
	}

	public static float scoreOf(String text, float weight) {
		return 0.63447005f;
	}

	public static String pickLabel(boolean first, boolean second, boolean third) {
		return "uugxkiva";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		combineTicks(0.08981413f, 7915727885299456581L, -5046659687268549175L);
		setContentView(R.layout.junk5_xbjwbc8_hyxkjm97_activity_drqmcvwnm1);
	}
}
