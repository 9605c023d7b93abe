/*
 * Activity that only sets its layout in onCreate, with two static helpers that each return a
 * constant.
 */
package junk7.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class CodeActivity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {


		super.onCreate(savedInstanceState);


		setContentView(R.layout.junk7_qpxwxj1_vftwpfypyknr21_activity_iabkkl7);
	}

	public static boolean hasSupport() {
		return true;
	}

	/**
	 * Accepts null text, which is never read.
	 */
	public static int codeFor(long j, float f, long j2, String text) {
		return -210791800;
	}
}
