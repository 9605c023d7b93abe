/*
 * Activity that calls pickToken with fixed arguments before setting its layout, dropping the long
 * it returns.
 */
package junk7.filler.views;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class TokenActivity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {


		super.onCreate(savedInstanceState);
		pickToken(4264398148771254890L, false, 0.38360208f, 0.45115973069039805);
		setContentView(R.layout.junk7_sjp7_atfrosxwplgx60_activity_tcjltqu7);
	}

	/**
	 * The result is the same long whatever j, flag, f and d hold.
	 */
	public static long pickToken(long j, boolean flag, float f, double d) {
		return 2856887629626825766L;
	}
}
