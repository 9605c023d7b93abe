/*
 * Shows one screen: onCreate inflates its layout first and then calls rateChoice. measureSpan,
 * rateChoice and expectedGain each return a float literal, whatever label or weight is passed.
 */
package junk1.mmrfke1.sarlvucfvyoq13;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ohgplj12Activity extends Activity {

	public static float measureSpan(String label) {
		return 0.11696082F;
	}
	public static float rateChoice(boolean isActive, String label, String title) {
		return 0.22391933F;
	}
	public static float expectedGain(long weight) {
		return 0.22268307F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk1_mmrfke1_sarlvucfvyoq13_activity_ohgplj12);

		rateChoice(true, "gub", "tuto");
	}

}
