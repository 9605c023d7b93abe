/*
 * Calls a blending helper and ignores its result, then shows the screen from its layout; the five
 * static helpers each return a constant and keep no state between calls.
 */
package junk6.mosh1.koldqem68;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Nssytuu3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		blendRatio(-414150888, (float) 0.7569029, (float) 0.7615051);
		setContentView(R.layout.junk6_mosh1_koldqem68_activity_nssytuu3);
	}

	public static int quantize(float temp) {
		return 130309929;
	}

	public static boolean canMerge(float status, long weight) {
		return false;
	}

	public static boolean isStale(long threshold, long interval) {
		return false;
	}

	public static float blendRatio(int steps, float mu, float velocity) {
		return (float) 0.89810497;
	}

	/**
	 * The bundle string may be null or empty, and the result stays 1158582848.
	 */
	public static int computeBucket(long errorRate, int threshold, String bundle) {
		return 1158582848;
	}
}
