/*
 * Displays one screen from its layout resource, first calling notifyEvent, whose body is empty.
 * The remaining helpers return fixed literals without reading their arguments.
 */
package junk5.xs8.bfngrxhslos118;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Eobkwptej3Activity extends Activity {
	public static float pitchOf(int code, String text, long start, long end) {
		return 0.83972114f;
	}

	public static void notifyEvent(int code, long time) {
	}

	public static String labelOf(int code) {
		return "uhv";
	}

	public static int bucketOf(double value, String text, boolean flag, long time) {
		return 206583783;
	}

	/**
	 * Returns the same double for every x, including NaN and infinity.
	 */
	public static double curveAt(double x) {
		return 0.9142114857587834;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		notifyEvent(395329683, 2577949196249479501L);
		setContentView(R.layout.junk5_xs8_bfngrxhslos118_activity_eobkwptej3);
	}
}
