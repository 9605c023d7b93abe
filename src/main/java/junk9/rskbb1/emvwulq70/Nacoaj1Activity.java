package junk9.rskbb1.emvwulq70;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Nacoaj1Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		estimateAlert(-5886456012814621302L, 42018027, -6910093910185581422L, false);

		setContentView(R.layout.junk9_rskbb1_emvwulq70_activity_nacoaj1);

	}

	/**
	 * Returns a fixed float; start need not come before end, and urgent has no effect.
	 */
	public static float estimateAlert(long start, int i, long end, boolean urgent) {
		return 0.27577037f;
	}

}
