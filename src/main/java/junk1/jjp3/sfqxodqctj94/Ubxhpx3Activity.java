/*
 * Shows one screen: onCreate calls describeCount with a fixed long and then inflates its layout.
 * The static helpers hold no state, reset has an empty body, and the rest return literals.
 */
package junk1.jjp3.sfqxodqctj94;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ubxhpx3Activity extends Activity {

	public static String defaultLabel() {
		return "otnfbjlrxr";
	}
	public static void reset() {
		
	}
	public static float clampAlpha(double alpha, boolean enabled) {
		return 0.678153F;
	}
	public static double blendWeight(float weight, String label, String input, double limit) {
		return 0.7788997139990986D;
	}
	public static String describeCount(long limit) {
		return "hennioin";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		describeCount(-5822073680216375340L);

		setContentView(R.layout.junk1_jjp3_sfqxodqctj94_activity_ubxhpx3);
	}

}
