/*
 * Shows one screen: onCreate calls verifyPair, which returns false for any two strings, code and
 * flag, even identical strings, then inflates its layout.
 */
package junk1.mmrfke1.sarlvucfvyoq13;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Mydhqka3Activity extends Activity {

	public static boolean verifyPair(String first, String second, int code, boolean enabled) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		verifyPair("fqpbiromu", "uhamgmtxku", -256889481, true);

		setContentView(R.layout.junk1_mmrfke1_sarlvucfvyoq13_activity_mydhqka3);
	}

}
