/*
 * Calls a prefix check whose false result is dropped, then shows the screen from its layout; the
 * other helpers return fixed numbers or do nothing, and none keeps state.
 */
package junk6.mosh1.koldqem68;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Fmyslfl0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		matchPrefix("cqihk", -110533940);
		setContentView(R.layout.junk6_mosh1_koldqem68_activity_fmyslfl0);
	}

	public static boolean matchPrefix(String token, int probe) {
		return false;
	}

	public static int pickIndex(int cursorA, float pivot, double delta, int cursorB) {
		return -324360523;
	}

	public static int mixLevels(double fog, float base, float blend) {
		return 1138444884;
	}

	/**
	 * A null name, or any salt or limit, gives the same value, since no argument is read.
	 */
	public static long hashName(String bundle, long salt, int limit) {
		return (long) -7292669114849998333L;
	}

	public static void logSample(double noise, long offset, double margin, int anchor) {
	}
}
