/*
 * Activity that calls computeOffset with two longs and a string, drops its fixed float result, and
 * inflates its own layout. formatCode likewise returns a constant string, while storeCount and
 * logEntry have empty bodies.
 */
package junk2.wta3.vlrkwgo23;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Nlueo12Activity extends Activity {
	public static float computeOffset(long offsetDelta, long startChild, String str) {
		return 0.90713805f;
	}
	public static void storeCount(long currentParent, String nameParent, int total) {}
	public static void logEntry(float offsetParent, String offset, boolean name) {}
	public static String formatCode(double i, float factor, double interval) {
		return "oaqqceavns";
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeOffset(-3749593347934446706l, 7775199298872294839l, "wstkgcrf");
		setContentView(R.layout.junk2_wta3_vlrkwgo23_activity_nlueo12);
	}
}
