/*
 * Calls computeAverage, which returns a fixed double, and then inflates one layout without storing
 * the result.
 */
package junk4.ooux4.tlpiv12;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ssakjur9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeAverage();
		setContentView(R.layout.junk4_ooux4_tlpiv12_activity_ssakjur9);

	}
	/**
	 * Takes no input and reads no state.
	 */
	public static double computeAverage() {
		return 0.9673308462297852;
	}
}
