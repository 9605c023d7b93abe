/*
 * Activity that calls isLocked(true), which returns false for any input, and then inflates its own
 * layout. The remaining helpers return constants, except applyFlags, which does nothing.
 */
package junk2.wta3.vlrkwgo23;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Bnssfrvn3Activity extends Activity {
	public static int mapSlot(int indexDelta) {
		return -52766283;
	}
	public static boolean isLocked(boolean flagChild) {
		return false;
	}
	public static double getBaseline() {
		return 0.15124601787598868d;
	}
	public static void applyFlags(boolean flagChild, long len, boolean flag) {}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isLocked(true);
		setContentView(R.layout.junk2_wta3_vlrkwgo23_activity_bnssfrvn3);
	}
}
