/*
 * Activity that calls getTimeout, which returns a fixed negative long, and then inflates its own
 * layout. getDecay, computeLoad and measureLength likewise return one constant each whatever their
 * arguments, so no state is read or written.
 */
package junk2.wta3.vlrkwgo23;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Jsxxe7Activity extends Activity {
	public static float getDecay(long interval) {
		return 0.710297f;
	}
	public static long getTimeout() {
		return -3181351129035249240l;
	}
	public static double computeLoad(double currentParent, float factor, String str, boolean flag) {
		return 0.5388636915337358d;
	}
	public static float measureLength(String str, String nameChild, int count) {
		return 0.7475501f;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTimeout();
		setContentView(R.layout.junk2_wta3_vlrkwgo23_activity_jsxxe7);
	}
}
