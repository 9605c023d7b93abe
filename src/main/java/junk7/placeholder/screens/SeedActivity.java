/*
 * Activity that calls seedFor with constant arguments before inflating its layout; the long it
 * returns is discarded, and every helper ignores its parameters, so the order of calls has no
 * effect.
 */
package junk7.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class SeedActivity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {


		super.onCreate(savedInstanceState);
		seedFor(0.9078684975611383, 0.19834906f, 2103802757, -5831912256281868328L);
		setContentView(R.layout.junk7_qpxwxj1_vftwpfypyknr21_activity_pnrpb4);
	}

	public static long seedFor(double d, float f, int i, long j) {
		return -3201068221056484974L;
	}

	/**
	 * Returns one fixed string even when text or text2 is null.
	 */
	public static String buildKey(float f, String text, String text2, float f2) {
		return "gkqpmva";
	}

	/**
	 * The body is empty, so nothing is recorded.
	 */
	public static void logEvent(int i, long j, String text, float f) {
	}

	public static boolean isReady(long j, double d, boolean flag, float f) {
		return false;
	}

	public static float scoreFor(int i, double d, double d2, String text) {
		return 0.45849794f;
	}
}
