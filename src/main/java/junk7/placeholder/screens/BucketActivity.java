/*
 * Activity whose onCreate only sets its layout; the static helpers are not called from it and each
 * returns a constant without reading its arguments.
 */
package junk7.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class BucketActivity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {


		super.onCreate(savedInstanceState);


		setContentView(R.layout.junk7_qpxwxj1_vftwpfypyknr21_activity_warfr8);
	}

	public static double scaleFactor() {
		return 0.32074718954379255;
	}

	/**
	 * text may be null because it is not read.
	 */
	public static int bucketFor(float f, double d, String text, double d2) {
		return 752631853;
	}

	public static String labelOf(boolean flag, int i, float f, double d) {
		return "ueva";
	}

	public static boolean isDisabled() {
		return false;
	}
}
