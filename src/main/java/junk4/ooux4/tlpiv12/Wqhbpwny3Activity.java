/*
 * Inflates one layout, then calls computeHeight with fixed arguments and discards the float it
 * returns.
 */
package junk4.ooux4.tlpiv12;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Wqhbpwny3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_ooux4_tlpiv12_activity_wqhbpwny3);

		computeHeight("kmgpmdo", 0.782143181490306, 0.2143535f);
	}
	/**
	 * label, height and size are not read.
	 */
	public static float computeHeight(String label, double height, float size) {
		return 0.20475936f;
	}
}
