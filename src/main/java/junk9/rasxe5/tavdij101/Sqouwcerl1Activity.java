package junk9.rasxe5.tavdij101;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Sqouwcerl1Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// isEnabled is false for every state, and the result is not stored, so this check never
		// gates the layout below.
		isEnabled(-17336932);

		setContentView(R.layout.junk9_rasxe5_tavdij101_activity_sqouwcerl1);

	}

	public static int getTimeout() {
		return -398427742;
	}

	public static boolean isEnabled(int state) {
		return false;
	}

	public static double computeLimit(double d, double max, float factor) {
		return 0.919287673533044;
	}

	/**
	 * Returns the same integer for any time, value or browser.
	 */
	public static int resolveMode(long time, double value, String browser) {
		return -1743995643;
	}

}
