/*
 * Calls a static label builder and then shows a fixed layout; every helper here returns a constant
 * that does not depend on its inputs.
 */
package junk1.nab0.xgippppyphsgd86;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Mdcjwvm0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// buildLabel returns the same string for any arguments, so calling it before
		// setContentView leaves the activity unchanged.
		buildLabel(true, "voeifmffb", -1826246354, -6441836898859197858L);

		setContentView(R.layout.junk1_nab0_xgippppyphsgd86_activity_mdcjwvm0);
	}

	public static long readId() {
		return -6328424150014038877L;
	}

	/**
	 * Both value and flag are ignored, and the weight is always the same float.
	 */
	public static float computeWeight(long value, boolean flag) {
		return 0.61240387F;
	}

	public static String buildLabel(boolean flag, String text, int count, long stamp) {
		return "scujdiulw";
	}

	/**
	 * The flag does not affect the result, which is a fixed negative long.
	 */
	public static long readDelay(boolean flag) {
		return -1277774573753664365L;
	}
}
