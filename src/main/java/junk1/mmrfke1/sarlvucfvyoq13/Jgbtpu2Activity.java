/*
 * Shows one screen: onCreate calls computeScore, which returns one fixed double for any weight,
 * input or flag, then inflates the layout.
 */
package junk1.mmrfke1.sarlvucfvyoq13;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Jgbtpu2Activity extends Activity {

	public static double computeScore(float weight, String input, boolean isValid) {
		return 0.9688931611268596D;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeScore(0.9965334F, "acybk", true);

		setContentView(R.layout.junk1_mmrfke1_sarlvucfvyoq13_activity_jgbtpu2);
	}

}
