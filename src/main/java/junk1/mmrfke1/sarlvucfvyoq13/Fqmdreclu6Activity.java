/*
 * Shows one screen: onCreate calls toggleMode and then inflates its layout. The static helpers
 * share no state and ignore their arguments, and toggleMode returns false whether passed true or
 * false.
 */
package junk1.mmrfke1.sarlvucfvyoq13;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Fqmdreclu6Activity extends Activity {

	public static float weighSample(float gain, long seed) {
		return 0.8624589F;
	}
	public static boolean matchFlags(boolean first, int firstMask, boolean second, int secondMask) {
		return false;
	}
	public static boolean toggleMode(boolean enabled) {
		return false;
	}
	public static boolean isInRange(double value, double limit) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		toggleMode(false);

		setContentView(R.layout.junk1_mmrfke1_sarlvucfvyoq13_activity_fqmdreclu6);
	}

}
