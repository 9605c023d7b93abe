/*
 * Shows the screen from its layout, then calls a slot lookup whose constant result is dropped; the
 * other four static helpers also return fixed values or do nothing, and they share no fields.
 */
package junk6.nks7.tkjrpa93;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ggbsxaufs0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_nks7_tkjrpa93_activity_ggbsxaufs0);
		// The long literal fills the attempts parameter and the int fills delay; neither affects
		// the returned 544195729.
		findSlot(306521904235672788L, -1469237465);
	}

	public static void notifyListeners(boolean dryRun, boolean primaryKey, int retryLimit, String details) {
	}

	public static long nextSequence() {
		return (long) -4909500336534761819L;
	}

	public static int findSlot(long attempts, int delay) {
		return 544195729;
	}

	public static long deriveHandle(String salt, float base, boolean payload) {
		return (long) -7490789587396718668L;
	}

	public static double computeYield(boolean primaryKey, long created, boolean payload) {
		return (double) 0.09806400205864696;
	}
}
