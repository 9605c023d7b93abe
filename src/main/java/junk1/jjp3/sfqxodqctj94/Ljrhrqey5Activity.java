/*
 * Shows one screen whose onCreate runs base setup and inflates its layout without calling any
 * helper. The four static helpers return literals, so their results repeat across calls.
 */
package junk1.jjp3.sfqxodqctj94;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ljrhrqey5Activity extends Activity {

	public static double estimateLoad(float weight, long stamp, double ratio) {
		return 0.6689582112382391D;
	}
	/**
	 * Returns true for every combination of arguments.
	 */
	public static boolean hasQuota(int used, boolean strict, long stamp, int limit) {
		return true;
	}
	public static float deriveRatio(long start, int count, long end, float scale) {
		return 0.42753726F;
	}
	public static double estimateCost(int amount, String label, String unit) {
		return 0.9653701304738935D;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk1_jjp3_sfqxodqctj94_activity_ljrhrqey5);
	}

}
