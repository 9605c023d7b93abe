/*
 * Shows one screen whose onCreate calls sampleGain with fixed arguments, then inflates its layout.
 * The static helpers keep no state: four return constants whatever their inputs, and applyDelta
 * has an empty body.
 */
package junk1.jjp3.sfqxodqctj94;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Klsxys1Activity extends Activity {

	public static String labelFor(boolean enabled, int amount, double ratio) {
		return "faxokpf";
	}
	public static int countSteps(float step, double ratio) {
		return 611997403;
	}
	public static float sampleGain(long seed, double ratio, boolean enabled) {
		return 0.029382706F;
	}
	public static boolean isAllowed(String label, float limit, double ratio, String suffix) {
		return true;
	}
	/**
	 * Has no effect, so calling it at any point changes nothing.
	 */
	public static void applyDelta(float delta, double ratio) {
		
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		sampleGain(-6622980151335875504L, 0.42615793487363895D, false);

		setContentView(R.layout.junk1_jjp3_sfqxodqctj94_activity_klsxys1);
	}

}
