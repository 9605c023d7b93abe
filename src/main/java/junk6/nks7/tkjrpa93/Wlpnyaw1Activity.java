/*
 * Calls a shift helper and ignores its constant result, then shows the screen from its layout; the
 * join helper also returns a constant.
 */
package junk6.nks7.tkjrpa93;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Wlpnyaw1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		shiftValue(3999764032616542171L);
		setContentView(R.layout.junk6_nks7_tkjrpa93_activity_wlpnyaw1);
	}

	public static long shiftValue(long surface) {
		return (long) 5407937671574464740L;
	}

	/**
	 * A null key or token gives the same result, since no argument is read.
	 */
	public static long joinCodes(float id, long setpoint, String key, String token) {
		return (long) -1727193608287790186L;
	}
}
