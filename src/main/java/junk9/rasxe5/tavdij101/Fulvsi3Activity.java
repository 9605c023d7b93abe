package junk9.rasxe5.tavdij101;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Fulvsi3Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The result is dropped, and countItems returns the same integer for any status, null
		// included.
		countItems("vyvigb");

		setContentView(R.layout.junk9_rasxe5_tavdij101_activity_fulvsi3);

	}

	public static int countItems(String status) {
		return 799130667;
	}

	public static float getPrice() {
		return 0.27804804f;
	}

	/**
	 * Ends at once, so the flag, rate and count have no effect.
	 */
	public static void applyDiscount(boolean flag, float rate, int count) {
		return;
	}

	public static double measureDelay(String city) {
		return 0.11598961479385417;
	}

}
