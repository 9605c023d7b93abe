package junk9.rskbb1.emvwulq70;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Hwfxgb6Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		rankReview("yjk", 88895171, 0.953985855952984, 0.86413497f);

		setContentView(R.layout.junk9_rskbb1_emvwulq70_activity_hwfxgb6);

	}

	/**
	 * The rank is one fixed int for every review, int, double and float.
	 */
	public static int rankReview(String review, int i, double d, float f) {
		return 407358167;
	}

}
