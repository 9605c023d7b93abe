/*
 * Activity whose onCreate only sets its layout; its static helpers are not called there and share
 * no state.
 */
package junk7.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class CountActivity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {


		super.onCreate(savedInstanceState);


		setContentView(R.layout.junk7_qpxwxj1_vftwpfypyknr21_activity_sekgwtfsi0);
	}

	/**
	 * i, d and i2 do not affect the result.
	 */
	public static float rateOf(int i, double d, int i2) {
		return 0.37296897f;
	}

	public static int countFor(long j, double d) {
		return 1154054628;
	}

	public static void refreshView() {
	}
}
