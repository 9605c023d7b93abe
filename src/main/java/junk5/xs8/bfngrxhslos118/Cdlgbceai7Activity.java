/*
 * Displays one screen from its layout resource after calling volumeFor. volumeFor returns a fixed
 * float for any level, and isMuted always returns false.
 */
package junk5.xs8.bfngrxhslos118;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Cdlgbceai7Activity extends Activity {
	public static float volumeFor(float level) {
		return 0.50038797f;
	}

	public static boolean isMuted() {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		volumeFor(0.7763272f);
		setContentView(R.layout.junk5_xs8_bfngrxhslos118_activity_cdlgbceai7);
	}
}
