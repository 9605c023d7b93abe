/*
 * Activity that calls coefficient, dropping its value, then inflates its layout; the helpers share
 * no state.
 */
package junk7.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class CoefficientActivity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {


		super.onCreate(savedInstanceState);
		coefficient();
		setContentView(R.layout.junk7_qpxwxj1_vftwpfypyknr21_activity_pqwdxshl10);
	}

	public static double coefficient() {
		return 0.4453132805794048;
	}

	public static void notifyPanel(int i, String text, float f) {
	}

	/**
	 * Returns the same float for any f, NaN and infinity included, so f is never bounded.
	 */
	public static float clampValue(float f) {
		return 0.23935741f;
	}

	public static float parseWeight(String text) {
		return 0.097577095f;
	}
}
