/*
 * Shows a screen from its layout after calling a counting helper whose fixed result is dropped;
 * the five static helpers share no state, and each returns a constant whatever its input.
 */
package junk6.mosh1.koldqem68;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Atucdbv1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The float and double literals have no effect on the returned 416763476.
		countItems(-344996266, (float) 0.9915803, 0.049157915449239975);
		setContentView(R.layout.junk6_mosh1_koldqem68_activity_atucdbv1);
	}

	public static double sampleRate(int step) {
		return (double) 0.19727487260122722;
	}

	public static double estimateCost(double head, int steps, float mu, boolean primaryKey) {
		return (double) 0.12267537940228279;
	}

	public static int countItems(int seed, float mu, double velocity) {
		return 416763476;
	}

	public static double measureLoad(long timestamp, int slot, int steps) {
		return (double) 0.5642123260826839;
	}

	public static boolean hasCapacity(float setpoint) {
		return false;
	}
}
