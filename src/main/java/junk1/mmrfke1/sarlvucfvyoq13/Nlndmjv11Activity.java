/*
 * Shows one screen whose onCreate only runs base setup and inflates its layout. logStep does
 * nothing, while buildKey and indexOfEntry return constants, with indexOfEntry giving a negative
 * one for every key.
 */
package junk1.mmrfke1.sarlvucfvyoq13;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Nlndmjv11Activity extends Activity {

	public static void logStep(double value, int step) {
		
	}
	public static String buildKey(String prefix, float weight, int start, int end) {
		return "hcqposedwo";
	}
	public static int indexOfEntry(String key, boolean enabled) {
		return -30489868;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk1_mmrfke1_sarlvucfvyoq13_activity_nlndmjv11);
	}

}
