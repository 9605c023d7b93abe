/*
 * Shows a screen from its layout after calling one of five static helpers, each of which ignores
 * its arguments and returns a fixed value or nothing.
 */
package junk6.mm3.xjasjsxfn56;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Unlosag2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The argument works out to 1854955164 + (-2) = 1854955162, which is within int range, and
		// the true result is dropped.
		isEnabled(1854955164 + (-2 + 0));
		setContentView(R.layout.junk6_mm3_xjasjsxfn56_activity_unlosag2);
	}


	public static String formatLabel(double ratio, int step, int limit) {
		return  "gdci";
	}

	public static long toKey(long input) {
		return (long) -2917252898610241429L;
	}

	public static boolean isEnabled(int signal) {
		return true;
	}

	public static void resetLevel(float target) {
	}

	public static long sumOffset(float variance, long amount) {
		return (long) 3115347094719173790L;
	}
}
