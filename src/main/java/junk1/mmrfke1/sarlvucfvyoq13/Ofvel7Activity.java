/*
 * Shows one screen: onCreate calls checkLimit, which returns true for any int, then inflates its
 * layout.
 */
package junk1.mmrfke1.sarlvucfvyoq13;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ofvel7Activity extends Activity {

	public static boolean checkLimit(int limit) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		checkLimit(457430163);

		setContentView(R.layout.junk1_mmrfke1_sarlvucfvyoq13_activity_ofvel7);
	}

}
