/*
 * Calls isDisabled before inflating one layout and ignores its false result. The other static
 * helpers also return literals and keep no state.
 */
package junk4.ooux4.tlpiv12;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ottvcc7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isDisabled();
		setContentView(R.layout.junk4_ooux4_tlpiv12_activity_ottvcc7);

	}
	public static float computeBias(float speed, double width, float gain, String message) {
		return 0.66681474f;
	}
	/**
	 * Returns false for any ratio, count, top and width.
	 */
	public static boolean isInRange(float ratio, float count, long top, long width) {
		return false;
	}
	public static boolean isDisabled() {
		return false;
	}
}
