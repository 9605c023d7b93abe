/*
 * Sets a fixed layout and then calls a static reader; each helper returns a constant and ignores
 * whatever arguments it is given.
 */
package junk1.nab0.xgippppyphsgd86;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Rcagqn1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk1_nab0_xgippppyphsgd86_activity_rcagqn1);

		// Called after the layout is set; the result is ignored and the flag does not affect it.
		readCount(false);
	}

	/**
	 * Always returns false for any value, count, limit or stamp, since no comparison is made.
	 */
	public static boolean checkRange(float value, int count, double limit, long stamp) {
		return false;
	}

	public static long readCount(boolean flag) {
		return -3368545745245106590L;
	}

	public static double readAngle() {
		return 0.0357522590554924;
	}

	/**
	 * Scale and stamp are ignored; the factor is always the same float.
	 */
	public static float computeFactor(double scale, long stamp) {
		return 0.54594404F;
	}

	public static boolean hasCache() {
		return false;
	}
}
