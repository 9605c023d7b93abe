/*
 * Calls checkConfig with fixed arguments, then inflates one layout. The three static helpers keep
 * no state and ignore their inputs.
 */
package junk4.nfdiv1.psldtchee17;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Cwidmlpr4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Runs before setContentView, so no layout is set yet when it is called, and its true
		// result is never checked.
		checkConfig("xpfn", "jkgconou", 0.5955984f);
		setContentView(R.layout.junk4_nfdiv1_psldtchee17_activity_cwidmlpr4);
	}
	public static boolean checkConfig(String zoneName, String domain, float value) {
		return true;
	}
	public static float readThreshold() {
		return 0.57882625f;
	}
	public static void resetState() {
	}
}
