/*
 * Activity that calls isSet with a constant before inflating its layout; isSet always answers
 * false and onCreate does not branch on it.
 */
package junk7.filler.views;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class PriorityActivity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {


		super.onCreate(savedInstanceState);
		isSet(989464374);
		setContentView(R.layout.junk7_sjp7_atfrosxwplgx60_activity_hepnhxug2);
	}

	public static int priorityOf(boolean flag, String text) {
		return 2085382641;
	}

	public static long durationFor(float f) {
		return -4221656388717537448L;
	}

	/**
	 * Gives the same int for any text, null included, since text is never dereferenced.
	 */
	public static int lookupCode(String text) {
		return 404346709;
	}

	public static boolean isSet(int i) {
		return false;
	}
}
