/*
 * Displays one screen from its layout resource and calls labelFor only after the layout is set,
 * though that call reads nothing from the view. Each static helper returns a fixed literal.
 */
package junk5.xbjwbc8.hyxkjm97;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Goqpank10Activity extends Activity {
	public static float sampleLevel(long start, long end, double ratio, boolean flag) {
		return 0.5126283f;
	}

	public static int codeOf(double value, String text) {
		return -803669099;
	}

	public static String labelFor(double value) {
		return "tebosef";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_xbjwbc8_hyxkjm97_activity_goqpank10);
		labelFor(0.617862473553264);
	}
}
