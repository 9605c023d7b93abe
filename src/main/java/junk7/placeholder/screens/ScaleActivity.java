/*
 * Activity that calls scaleValue with fixed arguments and then sets its layout; the result of
 * scaleValue is dropped and reset does nothing, so no state carries between calls.
 */
package junk7.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class ScaleActivity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {


		super.onCreate(savedInstanceState);
		scaleValue("fifxqcx", 0.5494176389253749, 0.28545028f);
		setContentView(R.layout.junk7_qpxwxj1_vftwpfypyknr21_activity_ckaiaddgh3);
	}

	public static float scaleValue(String text, double d, float f) {
		return 0.16832232f;
	}

	/**
	 * Returns the same int even for null or empty text.
	 */
	public static int measureCount(String text, float f, float f2) {
		return -1032442967;
	}

	public static long timestampFor(long j, boolean flag) {
		return 2927920801759712902L;
	}

	public static void reset() {
	}
}
