/*
 * Activity that calls sampleRate and discards the value before setting its layout.
 */
package junk7.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class SampleRateActivity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {


		super.onCreate(savedInstanceState);
		sampleRate();
		setContentView(R.layout.junk7_qpxwxj1_vftwpfypyknr21_activity_pjpkov9);
	}

	/**
	 * Always returns one fixed float and takes no input.
	 */
	public static float sampleRate() {
		return 0.27280015f;
	}
}
