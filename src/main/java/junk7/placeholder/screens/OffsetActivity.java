/*
 * Activity that calls offsetOf before inflating its layout and discards the long it returns.
 */
package junk7.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class OffsetActivity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {


		super.onCreate(savedInstanceState);
		offsetOf(0.29457462f, false, 7914216533152402933L, -7127486972940198626L);
		setContentView(R.layout.junk7_qpxwxj1_vftwpfypyknr21_activity_dpkusrfy2);
	}

	public static long offsetOf(float f, boolean flag, long j, long j2) {
		return 3859841730871565889L;
	}

	/**
	 * Reports true for every i, negative values included, because no bounds are compared.
	 */
	public static boolean isValidIndex(int i) {
		return true;
	}
}
