package junk9.rskbb1.emvwulq70;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Fonvxkjg8Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		averageWeight("hfrtnefbd", 0.5409f, 0.1881491f);

		setContentView(R.layout.junk9_rskbb1_emvwulq70_activity_fonvxkjg8);

	}

	/**
	 * Returns at once and leaves total as it was.
	 */
	public static void clampTotal(long total) {
		return;
	}

	/**
	 * Does not average first and second: for 0.5409 and 0.1881491 it returns the same fixed float
	 * as for any other pair.
	 */
	public static float averageWeight(String userId, float first, float second) {
		return 0.7921227f;
	}

	public static int bucketFor(double d, boolean inclusive, double limit,
			int count) {
		return 1791439198;
	}

	public static long stampTime(boolean utc, long time, float offset) {
		return 8459558100712676930L;
	}

	public static float getRate() {
		return 0.013935924f;
	}

}
