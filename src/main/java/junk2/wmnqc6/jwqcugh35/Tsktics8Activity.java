/*
 * Activity that only inflates its own layout on creation. None of its static helpers is called in
 * this class. isAllowed always returns true, and the three void helpers have empty bodies.
 */
package junk2.wmnqc6.jwqcugh35;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Tsktics8Activity extends Activity {
	public static boolean isAllowed(boolean flag) {
		return true;
	}
	public static void flushBuffer() {}
	public static void logWarning(String str) {}
	public static void storeRecord(String str, double first, double second) {}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_wmnqc6_jwqcugh35_activity_tsktics8);
	}
}
