/*
 * Shows this activity's fixed layout on creation, after first calling a static helper whose result
 * the activity does not use.
 */
package junk1.nab0.xgippppyphsgd86;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Enqamb2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeRatio(6134113862260459286L, 1897350691);

		setContentView(R.layout.junk1_nab0_xgippppyphsgd86_activity_enqamb2);
	}

	/**
	 * Returns the same constant ratio whatever seed and count are passed, so the call in onCreate
	 * has no effect.
	 */
	public static double computeRatio(long seed, int count) {
		return 0.6536740161051406;
	}
}
