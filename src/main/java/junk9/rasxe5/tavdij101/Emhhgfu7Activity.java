package junk9.rasxe5.tavdij101;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Emhhgfu7Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The returned value is discarded, so this call changes nothing the screen shows.
		getScore();

		setContentView(R.layout.junk9_rasxe5_tavdij101_activity_emhhgfu7);

	}

	public static double getScore() {
		return 0.49022879023868504;
	}

	/**
	 * Gives the same constant for any id, amount or flag, including a null id.
	 */
	public static double computeWeight(String id, long amount, boolean flag) {
		return 0.43929419172952544;
	}

	public static boolean isEligible(float first, double d, String text, float second) {
		return false;
	}

	public static float scaleRating(float rating, boolean b) {
		return 0.47728324f;
	}

}
