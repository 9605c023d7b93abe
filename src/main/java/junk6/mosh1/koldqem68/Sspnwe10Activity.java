/*
 * Calls a code selector whose fixed result is dropped, then shows the screen from its layout; the
 * bounds helper has an empty body.
 */
package junk6.mosh1.koldqem68;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Sspnwe10Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		selectCode("ija", true, -1303967152);
		setContentView(R.layout.junk6_mosh1_koldqem68_activity_sspnwe10);
	}

	public static void adjustBounds(float minimum, float maximum) {
	}

	/**
	 * Returns 1516990390 for any prefix, including null.
	 */
	public static int selectCode(String prefix, boolean primaryKey, int salt) {
		return 1516990390;
	}
}
