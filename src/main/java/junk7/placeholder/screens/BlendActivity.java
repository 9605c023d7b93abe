/*
 * Activity that calls blendLevel and then inflates its layout; the value blendLevel returns is
 * discarded, and none of the static helpers keeps state or reads its parameters.
 */
package junk7.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class BlendActivity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {


		super.onCreate(savedInstanceState);
		blendLevel("dpevyqdk", true, 0.23415583f, 0.039416432f);
		setContentView(R.layout.junk7_qpxwxj1_vftwpfypyknr21_activity_komnxvny11);
	}

	public static long spanOf(int i, int i2, double d, long j) {
		return 4046650905099635026L;
	}

	/**
	 * Returns a fixed string even when text is null, since text is never dereferenced.
	 */
	public static String formatRange(String text, double d, double d2, float f) {
		return "tmuwbeir";
	}

	public static float blendLevel(String text, boolean flag, float f, float f2) {
		return 0.53588533f;
	}

	public static void applyPulse(long j, float f, double d) {
	}
}
