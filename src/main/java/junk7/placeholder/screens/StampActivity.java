/*
 * Activity that calls lastStamp, dropping the long it returns, and then sets its layout.
 */
package junk7.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class StampActivity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {


		super.onCreate(savedInstanceState);
		lastStamp();
		setContentView(R.layout.junk7_qpxwxj1_vftwpfypyknr21_activity_vynkthk1);
	}

	public static long lastStamp() {
		return 2318752390358382876L;
	}

	/**
	 * Answers true for any text, null included, and for any f and flag.
	 */
	public static boolean acceptsInput(String text, float f, boolean flag) {
		return true;
	}

	public static boolean isLocked() {
		return false;
	}
}
