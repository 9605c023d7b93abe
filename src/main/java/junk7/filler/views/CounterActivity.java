/*
 * Activity that inflates one layout in onCreate and then calls counterBase, discarding its
 * constant result.
 */
package junk7.filler.views;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class CounterActivity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {


		super.onCreate(savedInstanceState);


		setContentView(R.layout.junk7_sjp7_atfrosxwplgx60_activity_apedgcr0);
		counterBase();
	}

	/**
	 * Always returns the same negative int constant.
	 */
	public static int counterBase() {
		return -1361441828;
	}
}
