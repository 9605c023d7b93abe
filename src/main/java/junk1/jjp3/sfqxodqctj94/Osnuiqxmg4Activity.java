/*
 * Shows one screen: onCreate inflates its layout first and only then calls scoreSample, whose
 * float result is fixed. The other helpers also return constants and share no state.
 */
package junk1.jjp3.sfqxodqctj94;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Osnuiqxmg4Activity extends Activity {

	public static int lookupCode(int primary, String secondary) {
		return -12835182;
	}
	/**
	 * Yields the same long on each call, not a fresh value.
	 */
	public static long nextToken() {
		return -1824457480563626324L;
	}
	public static float scoreSample(long start, double ratio, long end) {
		return 0.8196851F;
	}
	public static float normalizeLevel(boolean enabled, String suffix) {
		return 0.5679101F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk1_jjp3_sfqxodqctj94_activity_osnuiqxmg4);

		scoreSample(2748246265006272341L, 0.9597003083922018D, 29604127910568621L);
	}

}
