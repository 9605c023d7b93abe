/*
 * Activity whose onCreate calls blendRatio before setting its layout; the returned float is
 * discarded and no field is touched.
 */
package junk7.filler.views;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class GainActivity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {


		super.onCreate(savedInstanceState);
		blendRatio(0.5922150028073079, 0.49921125f);
		setContentView(R.layout.junk7_sjp7_atfrosxwplgx60_activity_japsi1);
	}

	/**
	 * Returns a constant int; i is not read.
	 */
	public static int stepOf(int i) {
		return -1546410227;
	}

	public static float blendRatio(double d, float f) {
		return 0.15639466f;
	}

	public static float baseGain() {
		return 0.80241656f;
	}
}
