/*
 * Activity that calls maxSlots, ignoring its result, then sets the layout.
 */
package junk7.filler.views;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class SlotActivity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {


		super.onCreate(savedInstanceState);
		maxSlots();
		setContentView(R.layout.junk7_sjp7_atfrosxwplgx60_activity_xcmrwfvb5);
	}

	/**
	 * Always returns the same negative constant.
	 */
	public static int maxSlots() {
		return -2133666560;
	}
}
