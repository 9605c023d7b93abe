/*
 * Displays one screen from its layout resource after calling gainValue, which returns a fixed
 * float.
 */
package junk5.xs8.bfngrxhslos118;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Bvxbjs6Activity extends Activity {
	public static float gainValue() {
		return 0.5404675f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		gainValue();
		setContentView(R.layout.junk5_xs8_bfngrxhslos118_activity_bvxbjs6);
	}
}
