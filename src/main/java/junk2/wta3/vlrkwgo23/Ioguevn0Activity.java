/*
 * Activity that reads a fixed opacity through getOpacity, discards it, and then inflates its own
 * layout. adjustWindow does nothing with its four arguments.
 */
package junk2.wta3.vlrkwgo23;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ioguevn0Activity extends Activity {
	public static void adjustWindow(int count, float factor, boolean flag, int i) {}
	public static float getOpacity() {
		return 0.4074356f;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getOpacity();
		setContentView(R.layout.junk2_wta3_vlrkwgo23_activity_ioguevn0);
	}
}
