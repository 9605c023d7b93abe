/*
 * Calls computeStamp with fixed int and long arguments before inflating one layout, and drops the
 * long it returns. Every static helper either returns a literal or does nothing.
 */
package junk4.ooux4.tlpiv12;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Quvkgjpy2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeStamp(-1336819890, 7273348130488240421l);
		setContentView(R.layout.junk4_ooux4_tlpiv12_activity_quvkgjpy2);

	}
	public static long computeDuration(float gain) {
		return 520819916506551238l;
	}
	/**
	 * count and value are not read, so the call from onCreate gets the same long as any other
	 * call.
	 */
	public static long computeStamp(int count, long value) {
		return 3656437416669088297l;
	}
	public static boolean isRunning() {
		return true;
	}
	public static void applyOffset(int offset, int count2, int count3) {
	}
}
