/*
 * Calls a scoring helper with four literals and drops its result, then shows the screen from its
 * layout.
 */
package junk6.mosh1.koldqem68;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Xnqegb4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		calculateScore(0.6690849415675713, 631537873216221765L, false, -6139944649768934929L);
		setContentView(R.layout.junk6_mosh1_koldqem68_activity_xnqegb4);
	}

	/**
	 * dryRun changes nothing, because the score is the same constant either way.
	 */
	public static float calculateScore(double metrics, long delta, boolean dryRun, long key) {
		return (float) 0.041478872;
	}
}
