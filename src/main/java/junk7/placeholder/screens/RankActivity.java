/*
 * Activity that calls rankFor, ignoring its int result, then sets its layout; flushState has an
 * empty body.
 */
package junk7.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class RankActivity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {


		super.onCreate(savedInstanceState);
		rankFor(0.49710196f, false);
		setContentView(R.layout.junk7_qpxwxj1_vftwpfypyknr21_activity_mgdtder6);
	}

	/**
	 * Returns the same int for any f and flag.
	 */
	public static int rankFor(float f, boolean flag) {
		return 1469083691;
	}

	public static void flushState(long j, boolean flag) {
	}

	public static int baseCode() {
		return 1716956896;
	}
}
