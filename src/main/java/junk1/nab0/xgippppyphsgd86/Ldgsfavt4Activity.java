/*
 * Sets a fixed layout on creation and then calls one of several static helpers, each of which
 * either returns a hard-coded value or does nothing.
 */
package junk1.nab0.xgippppyphsgd86;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ldgsfavt4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk1_nab0_xgippppyphsgd86_activity_ldgsfavt4);

		// Runs after setContentView; it returns false for either flag value and changes no state.
		applyFlag(true);
	}

	/**
	 * The body is empty, so the message is neither stored nor shown.
	 */
	public static void logMessage(String message) {
	}

	public static boolean applyFlag(boolean flag) {
		return false;
	}

	public static boolean isEnabled() {
		return false;
	}

	public static float readScale() {
		return 0.30659688F;
	}

	/**
	 * Returns a fixed negative long, not a value read from any setting.
	 */
	public static long readTimeout() {
		return -3661595580208540184L;
	}
}
