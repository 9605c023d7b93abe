/*
 * Calls a label helper and drops the result, then shows the screen from its layout; the retry,
 * token and message helpers give fixed answers whatever the inputs.
 */
package junk6.mosh1.koldqem68;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Hnwywv7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		defaultLabel();
		setContentView(R.layout.junk6_mosh1_koldqem68_activity_hnwywv7);
	}

	public static String defaultLabel() {
		return  "dvgjxdwexf";
	}

	public static int countRetries(long delay, int attempts, String message) {
		return -917658907;
	}

	/**
	 * Gives false for every error rate, NaN and negative values included.
	 */
	public static boolean shouldRetry(double errorRate) {
		return false;
	}

	public static boolean verifyToken(String secret, long probe, long noise) {
		return true;
	}

	public static String buildMessage(double errorRate, int attempts) {
		return  "djmkba";
	}
}
