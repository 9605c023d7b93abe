/*
 * Shows one screen: onCreate calls weighValue with fixed arguments and then inflates its layout.
 * baseRate and weighValue each return a float literal that no input changes.
 */
package junk1.jjp3.sfqxodqctj94;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Dkoayfl6Activity extends Activity {

	public static float baseRate() {
		return 0.4461614F;
	}
	public static float weighValue(String label, long weight, String tag, boolean enabled) {
		return 0.5399702F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		weighValue("dqvgam", 5750635496841797415L, "qpdt", false);

		setContentView(R.layout.junk1_jjp3_sfqxodqctj94_activity_dkoayfl6);
	}

}
