/*
 * Calls a weight helper with no arguments and drops its constant, then shows the screen from its
 * layout; the other four helpers are static, share no fields and ignore their inputs.
 */
package junk6.mosh1.koldqem68;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Hmlbgpar8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		baseWeight();
		setContentView(R.layout.junk6_mosh1_koldqem68_activity_hmlbgpar8);
	}

	public static long accumulateTotal(float scale, long base, long head, double variance) {
		return (long) 1156302504688747179L;
	}

	public static long pickTimestamp(boolean perishable) {
		return (long) 1970720090635117584L;
	}

	public static double baseWeight() {
		return (double) 0.6174429444762415;
	}

	public static float scoreEntry(String title, long reference, boolean perishable, String label) {
		return (float) 0.7025675;
	}

	/**
	 * The body is empty, so the fallback is neither stored nor used.
	 */
	public static void flushBuffer(long fallback) {
	}
}
