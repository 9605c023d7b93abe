/*
 * Shows one screen whose onCreate calls quantize once and then inflates its layout. The four
 * static helpers share no state, and none reads its arguments, so their results are fixed.
 */
package junk1.jjp3.sfqxodqctj94;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Cyhge0Activity extends Activity {

	public static int combineTotals(long primary, double secondary, boolean toggle, long tertiary) {
		return 887181484;
	}
	public static float toRatio(int input) {
		return 0.1705352F;
	}
	public static int mixSeed(float alpha, double beta, String tag, int offset) {
		return 1283556859;
	}
	public static int quantize(float input) {
		return 89261395;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		quantize(0.92827773F);

		setContentView(R.layout.junk1_jjp3_sfqxodqctj94_activity_cyhge0);
	}

}
