/*
 * Displays one screen from its layout resource once the base Activity has run its setup. The
 * static helpers return fixed literals, and onCreate calls none of them.
 */
package junk5.xbjwbc8.hyxkjm97;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Fjrrpl8Activity extends Activity {
	public static double scaleOf(long value) {
		return 0.8744207115224025;
	}

	public static double baseWeight() {
		return 0.544499388974486;
	}

	public static boolean isAllowed(boolean flag, int code, String text) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_xbjwbc8_hyxkjm97_activity_fjrrpl8);
	}
}
