/*
 * Inflates one layout and makes no other call in onCreate. The five static helpers are
 * independent, keep no state and each returns a literal.
 */
package junk4.nfdiv1.psldtchee17;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Tsoiyp0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_nfdiv1_psldtchee17_activity_tsoiyp0);

	}
	/**
	 * Returns true for any size, including NaN or a negative value, since size is not read.
	 */
	public static boolean isEnabled(float size) {
		return true;
	}
	public static String buildMessage(int size) {
		return "blre";
	}
	public static String buildTitle(boolean isReady) {
		return "jjk";
	}
	public static double computeRate(long duration, double ratio) {
		return 0.1395420878363024;
	}
	public static int computeSize(long count, boolean isEnabled) {
		return -620058795;
	}
}
