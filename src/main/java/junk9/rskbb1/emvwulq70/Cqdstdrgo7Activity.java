package junk9.rskbb1.emvwulq70;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Cqdstdrgo7Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk9_rskbb1_emvwulq70_activity_cqdstdrgo7);

		// Runs after setContentView; the tick count is discarded and is the same for any float.
		toTicks(0.52834314f);
	}

	public static int readLimit(String source, long i) {
		return -1776206694;
	}

	/**
	 * The class holds no state, so there is nothing to reset and the method returns at once.
	 */
	public static void reset() {
		return;
	}

	/**
	 * Every key maps to the same hash.
	 */
	public static int hashKey(long key) {
		return 438170537;
	}

	public static long toTicks(float f) {
		return -1190084349199200112L;
	}

	public static float readRatio(int count, long total) {
		return 0.8445851f;
	}

}
