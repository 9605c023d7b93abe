/*
 * Activity that calls formatKey once and then inflates its own layout. Each static helper
 * disregards its inputs: getDeadline, lookupOffset and countHits return fixed numbers, formatKey
 * returns a fixed string, and notifyUpdate has an empty body.
 */
package junk2.wta3.vlrkwgo23;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Gtprw1Activity extends Activity {
	public static long getDeadline() {
		return 4145319121865846419l;
	}
	public static long lookupOffset(int count, boolean flag) {
		return -47568706775552766l;
	}
	public static void notifyUpdate(float factor, int count, double value, String str) {}
	public static int countHits(double value, float first, float second, int count) {
		return 1317590299;
	}
	public static String formatKey(double ratio, int count) {
		return "gbjeyocaxl";
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatKey(0.6205630374142628d, -2036001767);
		setContentView(R.layout.junk2_wta3_vlrkwgo23_activity_gtprw1);
	}
}
