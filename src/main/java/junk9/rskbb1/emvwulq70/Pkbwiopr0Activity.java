package junk9.rskbb1.emvwulq70;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Pkbwiopr0Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		validateLogin(false, -1832189813);

		setContentView(R.layout.junk9_rskbb1_emvwulq70_activity_pkbwiopr0);

	}

	/**
	 * Returns true for every input, including a negative attempt count such as the one passed in
	 * onCreate.
	 */
	public static boolean validateLogin(boolean bool, int attempts) {
		return true;
	}

}
