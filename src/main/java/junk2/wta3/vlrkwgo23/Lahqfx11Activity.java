/*
 * Activity that only inflates its own layout on creation. scaleValue is not called in this class,
 * and it returns a fixed double whatever it receives.
 */
package junk2.wta3.vlrkwgo23;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Lahqfx11Activity extends Activity {
	public static double scaleValue(double delayChild, String name, double total) {
		return 0.06186998374476982d;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_wta3_vlrkwgo23_activity_lahqfx11);
	}
}
