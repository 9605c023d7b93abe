/*
 * Activity that sets its layout and then calls titleOf, discarding the returned string; each
 * helper returns a constant independent of its arguments.
 */
package junk7.filler.views;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class TitleActivity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {


		super.onCreate(savedInstanceState);


		setContentView(R.layout.junk7_sjp7_atfrosxwplgx60_activity_wxbqluehw8);
		titleOf(0.24544895f);
	}

	public static long expiryFor(boolean flag, boolean flag2, boolean flag3, float f) {
		return 865176000592585323L;
	}

	/**
	 * Answers true for every flag and i.
	 */
	public static boolean isOpen(boolean flag, int i) {
		return true;
	}

	/**
	 * text may be null because it is never read.
	 */
	public static int colorIndex(boolean flag, String text, boolean flag2) {
		return 269152534;
	}

	public static String titleOf(float f) {
		return "wdmuy";
	}
}
