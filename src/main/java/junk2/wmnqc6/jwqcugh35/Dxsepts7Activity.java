/*
 * Activity that shows its own layout when created. Each of its static helpers ignores its
 * arguments and returns a fixed value or does nothing, and onCreate calls none of them.
 */
package junk2.wmnqc6.jwqcugh35;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Dxsepts7Activity extends Activity {
	public static boolean isReady() {
		return true;
	}
	public static String labelText() {
		return "cueoh";
	}
	public static float scaleFactor(String str) {
		return 0.3354264f;
	}
	public static void logNote(String first, String second) {}
	public static String buildTag(int number, long first, long second, String str) {
		return "jmids";
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// super.onCreate runs first, as the Activity contract requires, and only then is the
		// layout inflated.
		setContentView(R.layout.junk2_wmnqc6_jwqcugh35_activity_dxsepts7);
	}
}
