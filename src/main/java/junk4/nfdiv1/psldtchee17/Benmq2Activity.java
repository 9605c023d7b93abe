/*
 * Inflates one layout in onCreate, then calls computeDistance and discards its result. Both static
 * helpers return fixed constants and keep no state.
 */
package junk4.nfdiv1.psldtchee17;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Benmq2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_nfdiv1_psldtchee17_activity_benmq2);

		computeDistance(0.69326794f, 0.1473195f);
	}

	/**
	 * Ignores start and end, so any pair, such as 0.69 and 0.15 from onCreate, yields the same
	 * double.
	 */
	public static double computeDistance(float start, float end) {
		return 0.6695314429488771;
	}
	public static float computeScaleFactor(boolean isPortrait) {
		return 0.017711282f;
	}
}
