/*
 * Activity that calls isVisible, discarding its result, then inflates its layout; every static
 * helper returns a constant and ignores its arguments.
 */
package junk7.filler.views;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class LayerActivity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {


		super.onCreate(savedInstanceState);
		isVisible(0.20695388f);
		setContentView(R.layout.junk7_sjp7_atfrosxwplgx60_activity_udqtxpfg3);
	}

	/**
	 * Returns false for every input, including NaN.
	 */
	public static boolean isVisible(float f) {
		return false;
	}

	public static long windowSize() {
		return -8108243746610149671L;
	}

	public static double angleFor(float f) {
		return 0.27576610576336247;
	}

	/**
	 * j, flag and f do not affect the result.
	 */
	public static float easeValue(long j, boolean flag, float f) {
		return 0.7202005f;
	}

	public static int layerCount() {
		return -1974950094;
	}
}
