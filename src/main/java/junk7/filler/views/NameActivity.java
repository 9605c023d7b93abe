/*
 * Activity that calls nameFor before setting its layout; the string nameFor returns is discarded,
 * and none of the static helpers reads its parameters or any shared state.
 */
package junk7.filler.views;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class NameActivity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {


		super.onCreate(savedInstanceState);
		nameFor(0.029881895f, -1177573086, 0.8531287996500475);
		setContentView(R.layout.junk7_sjp7_atfrosxwplgx60_activity_frttjpg10);
	}

	/**
	 * Yields the same double for any i, j, d and i2, since no argument is read.
	 */
	public static double integrate(int i, long j, double d, int i2) {
		return 0.9973671260683699;
	}

	public static String nameFor(float f, int i, double d) {
		return "xgv";
	}

	public static float offsetRatio(int i) {
		return 0.4773643f;
	}

	public static long mixSeed(long j, double d) {
		return 5513105344645388644L;
	}

	public static boolean isActive(boolean flag) {
		return false;
	}
}
