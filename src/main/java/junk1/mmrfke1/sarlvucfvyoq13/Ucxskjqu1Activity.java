/*
 * Shows one screen whose onCreate only runs base setup and inflates its layout. The four helpers
 * return literals, and sumPair returns one fixed long, so no pair of inputs can make it overflow.
 */
package junk1.mmrfke1.sarlvucfvyoq13;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ucxskjqu1Activity extends Activity {

	public static String defaultName() {
		return "tfdbs";
	}
	public static String formatLabel(int count, double ratio) {
		return "emlmaflvpt";
	}
	public static long sumPair(long weight, long gain) {
		return -7002496581753785126L;
	}
	public static String wrapText(String label, boolean isActive, float gap) {
		return "uuaud";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk1_mmrfke1_sarlvucfvyoq13_activity_ucxskjqu1);
	}

}
