package junk9.rskbb1.emvwulq70;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Uanod2Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		tagSignup("vber");

		setContentView(R.layout.junk9_rskbb1_emvwulq70_activity_uanod2);

	}

	public static long timeSignup(int step, double duration, float factor) {
		return -6973543165617672167L;
	}

	/**
	 * The tag string is the same for any reference, null included.
	 */
	public static String tagSignup(String reference) {
		return "imuoesxmy";
	}

	/**
	 * The score does not change whether verified is true or false, or whatever base and bonus are.
	 */
	public static double scoreSignup(double base, long time, boolean verified,
			double bonus) {
		return 0.9909181478466964;
	}

	public static long hashSignup(float factor, double weight,
			String description) {
		return -6622790232739399630L;
	}

}
