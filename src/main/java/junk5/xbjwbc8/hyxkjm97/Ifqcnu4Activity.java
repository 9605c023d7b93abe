/*
 * Displays one screen from its layout resource. onCreate calls countValue first, and the helpers
 * either return a fixed int or, for logEvent, do nothing.
 */
package junk5.xbjwbc8.hyxkjm97;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ifqcnu4Activity extends Activity {
	public static void logEvent(boolean flag, double value, boolean enabled, String text) {
	}

	public static int countValue() {
		return -1229321651;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countValue();
		setContentView(R.layout.junk5_xbjwbc8_hyxkjm97_activity_ifqcnu4);
	}
}
